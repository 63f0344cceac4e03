/*
 * A file entry with a display name and a mutable selection flag.
 */
package cleaner.app.module.main.bean;

public class FileChildEntity extends FileEntity {
  public final String name;
  public boolean isSelect;

  public FileChildEntity(String name, String path, long size) {
    super(path, size);
    this.name = name;
  }
}
