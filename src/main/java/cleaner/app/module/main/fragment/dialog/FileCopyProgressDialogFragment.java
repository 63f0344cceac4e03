/*
 * Sets the message text, for example Copied 2 of 5, used when the dialog is next built.
 */
package cleaner.app.module.main.fragment.dialog;

public class FileCopyProgressDialogFragment extends CleanFileLoadingDialogFragment {
  public void setProgress(int copied, int total) {
    mMessage = "Copied " + copied + " of " + total;
  }
}
