/*
 * Dialog showing a plain message. mMessage is read only when the dialog is built, so changing it
 * later does not update a dialog that is already shown.
 */
package cleaner.app.module.main.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class CleanFileLoadingDialogFragment extends DialogFragment {
  protected String mMessage = "Scanning…";

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(requireContext()).setMessage(mMessage).create();
  }
}
