package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tunisian_groupe.tunisianrecipe.R;

public final class PubRequestDialogFragment extends DialogFragment {
    public final DialogInterface.OnClickListener clickListener;

    /**
     * The fragment manager re-creates the dialog through this constructor after a rotation or a
     * restore; the buttons then answer to the target fragment.
     */
    public PubRequestDialogFragment() {
        this(null);
    }

    /**
     * One listener serves both buttons, so it must tell them apart by the button argument passed
     * to onClick.
     */
    public PubRequestDialogFragment(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws when getActivity() yields no host or the builder returns null, so this must only
        // run while attached.
        FragmentActivity context = getActivity();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogInterface.OnClickListener clickListener = this.clickListener != null
                    ? this.clickListener : (DialogInterface.OnClickListener) getTargetFragment();

            builder.setMessage(R.string.pub_request);
            builder.setNegativeButton(R.string.anothertime, clickListener);
            builder.setPositiveButton(R.string.now, clickListener);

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
