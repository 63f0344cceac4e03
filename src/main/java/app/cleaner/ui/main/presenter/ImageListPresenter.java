package app.cleaner.ui.main.presenter;

public class ImageListPresenter {
    /** Tells a screen that its file list, or a check in it, changed. */
    public interface OnDataListener {
        void onDataChanged();

        void updateCheckState();
    }
}
