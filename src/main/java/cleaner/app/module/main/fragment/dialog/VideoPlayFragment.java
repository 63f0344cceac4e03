/*
 * Confirmation dialog with a title, a message and one Play button that runs the given callback.
 */
package cleaner.app.module.main.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class VideoPlayFragment extends DialogFragment {
  public interface ConfirmCallback {
    void onConfirm();
  }

  private String mTitle;
  private String mContent;
  private ConfirmCallback mCallback;

  /**
   * The three values are stored in plain fields, not fragment arguments, and are read when the
   * dialog is built.
   */
  public static VideoPlayFragment newInstance(String title, String content, ConfirmCallback callback) {
    VideoPlayFragment fragment = new VideoPlayFragment();
    fragment.mTitle = title;
    fragment.mContent = content;
    fragment.mCallback = callback;
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Tapping Play calls onConfirm, after which the AlertDialog dismisses itself.
    return new AlertDialog.Builder(requireContext()).setTitle(mTitle).setMessage(mContent)
        .setPositiveButton("Play", (dialog, which) -> mCallback.onConfirm()).create();
  }
}
