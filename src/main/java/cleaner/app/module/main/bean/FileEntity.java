/*
 * Path and byte size of one file, both fixed at construction.
 */
package cleaner.app.module.main.bean;

public class FileEntity {
  public final String path;
  public final long size;

  public FileEntity(String path, long size) {
    this.path = path;
    this.size = size;
  }
}
