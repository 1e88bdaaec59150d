package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import c.a.k.g_2;
import c.m.a.c_2;
import c.m.a.e_2;

import com.tunisian_groupe.tunisianrecipe.R;

public final class PubRequestDialogFragment extends c_2 {
    public final DialogInterface.OnClickListener clickListener;

    /**
     * One listener serves both buttons, so it must tell them apart by the button argument passed
     * to onClick.
     */
    public PubRequestDialogFragment(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Dialog h(Bundle savedInstanceState) {
        // Throws when d() yields no host or the builder returns null, so this must only run while
        // attached.
        e_2 context = d();
        if (context != null) {
            g_2.a_2 builder = new g_2.a_2(context);

            builder.a(R.string.pub_request);
            builder.a(R.string.anothertime, clickListener);
            builder.b(R.string.now, clickListener);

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
