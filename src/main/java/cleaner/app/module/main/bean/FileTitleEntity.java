/*
 * A titled group of file entries, such as one day's videos, with its own selection flag.
 */
package cleaner.app.module.main.bean;

import java.util.*;

public class FileTitleEntity {
  public final String title;
  public final List<FileChildEntity> lists = new ArrayList<>();
  public boolean isSelect;

  public FileTitleEntity(String title) {
    this.title = title;
  }
}
