package app.ui.menu;

import a.f.c.j.c_2;
import app.data.provider.ViewModelFactory;
import app.databinding.ViewIds;
import app.recipe.ui.RecipeListViewModel;
import b.a.a.b.a_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.m.a.d_2;
import c.p.x;
import c.p.y;

import g.p.c.g_2;

/**
 * Menu screen that shares an install message when the info row is tapped and obtains its view
 * model through the injected factory.
 */
public class MenuFragment extends d_2  implements View.OnClickListener{

    public RecipeListViewModel viewModel;

    public f.a.a_2<ViewModelFactory> viewModelFactory;


    @Nullable
    @Override
    public View a(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater == null) {
            g_2.a("inflater");
            // The throw ends this path even if g_2.a returns, so inflate never sees a null
            // inflater.
            throw null;
        }
        // attachToRoot is false, so the layout is returned unattached and container only supplies
        // layout parameters.
        return inflater.inflate(com.tunisian_groupe.tunisianrecipe.R.layout.main_menu_fragment, container, false);
    }

    @Override
    public void a(@NonNull View view, Bundle savedInstanceState) {
        if (view == null) {
            g_2.a("view");
            throw null;
        }
        ((LinearLayout)findViewById(ViewIds.info)).setOnClickListener(this);
        c.m.a.e_2 it = d();
        // When d() returns null, viewModel is left unset and later users must handle that.
        if (it != null) {
            f.a.a_2<ViewModelFactory> factoryProvider = this.viewModelFactory;
            // viewModelFactory must be assigned before this runs, or this path throws.
            if (factoryProvider == null) {
                g_2.b("viewModelFactory");
                throw null;
            }
            x model = a_2.a(it, (y.b_2) factoryProvider.get()).a(RecipeListViewModel.class);
            g_2.a(model, "ViewModelProviders.of(it…ionViewModel::class.java)");
            this.viewModel = (RecipeListViewModel) model;
        }
    }


    public void onClick(View v) {

        switch (v.getId()) {
            case com.tunisian_groupe.tunisianrecipe.R.id.info:
                // setPackage sends the text straight to one app with no chooser; if no matching
                // activity exists, startActivity throws ActivityNotFoundException and a short
                // toast is shown instead.
                Intent mIntent = new Intent(Intent.ACTION_SEND);
                mIntent.setType("text/plain");
                mIntent.setPackage("com.whatsapp");
                mIntent.putExtra(Intent.EXTRA_TEXT, "please install this app https://play.google.com/store/apps/details?id=com.example.cookbook");
                try {
                    v.getContext().startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(v.getContext(), "application not installer", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void clearBindings() {

        throw null;
    }

    @Override
    public void a(Context ctx){
        super.a(ctx);
        c_2.a((d_2) this);
    }

    public View findViewById(int id){

        throw null;
    }


}
