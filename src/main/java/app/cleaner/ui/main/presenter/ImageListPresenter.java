/*
 * Callbacks that list adapters use to report removed data and toggled check states to their owner.
 */
package app.cleaner.ui.main.presenter;

public class ImageListPresenter {
  public interface OnDataListener {
    void onDataChanged();

    void updateCheckState();
  }
}
