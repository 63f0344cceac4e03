package app.drawing.shape;

/** A file was removed elsewhere. */
public class FileEventData {
    public final String path;

    public FileEventData(String path) {
        this.path = path;
    }
}
