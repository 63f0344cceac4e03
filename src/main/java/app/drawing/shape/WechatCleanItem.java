/*
 * One scanned file with its length read once, at construction, and a mutable checked flag that the
 * list toggles.
 */
package app.drawing.shape;

import java.io.File;

public class WechatCleanItem {
  public final File file;
  public final long size;
  private boolean checked;

  public WechatCleanItem(File file) {
    this.file = file;
    this.size = file.length();
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
