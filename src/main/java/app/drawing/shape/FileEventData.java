/*
 * Event carrying one file's path, posted through EventBus to subscribers.
 */
package app.drawing.shape;

public class FileEventData {
  public final String path;

  public FileEventData(String path) {
    this.path = path;
  }
}
