/*
 * Supplies a plain alert dialog that shows only the info_dialog text, with no buttons, built on
 * the host activity whenever the fragment manager asks for its dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tunisian_groupe.tunisianrecipe.R;

public final class InfoDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // If getActivity() yields no host, or the builder returns null, the method ends in the
        // exception below.
        FragmentActivity context = getActivity();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // Only a message is set, so no button or click listener is attached to this dialog.
            builder.setMessage(R.string.info_dialog);

            AlertDialog dialog = builder.create();
            if (dialog != null) {
                return dialog;
            }
        }
        throw new IllegalStateException("Activity cannot be null");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
