package cleaner.app.module.main.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Shows how many of the files are copied. */
public class FileCopyProgressDialogFragment extends DialogFragment {
    private String mProgress = "";

    public void setProgress(int copied, int total) {
        mProgress = copied + " / " + total;
        if (getDialog() != null) {
            ((AlertDialog) getDialog()).setMessage(mProgress);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(mProgress).create();
    }
}
