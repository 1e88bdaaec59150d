package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import c.a.k.g_2;
import c.m.a.c_2;
import c.m.a.e_2;

import com.tunisian_groupe.tunisianrecipe.R;

/**
 * Shows a single info message. Building it needs a host activity, and there is no fallback dialog.
 */
public final class InfoDialogFragment extends c_2 {
    @Override
    public Dialog h(Bundle savedInstanceState) {
        // If d() yields no host, or the builder returns null, the method ends in the exception
        // below.
        e_2 context = d();
        if (context != null) {
            g_2.a_2 builder = new g_2.a_2(context);

            builder.a(R.string.info_dialog);

            g_2 dialog = builder.a();
            if (dialog != null) {
                return dialog;
            }
        }
        throw new IllegalStateException("Activity cannot be null");
    }

    @Override
    public void y() {
        super.y();
    }
}
