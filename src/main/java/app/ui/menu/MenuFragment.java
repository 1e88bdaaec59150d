/*
 * Menu screen fragment that inflates its layout, sets itself as the info view's click listener and
 * obtains the recipe list view model. Calls follow the fragment lifecycle. onAttach injects
 * viewModelFactory, then onViewCreated uses that factory with the host activity to get
 * RecipeListViewModel. The view model is scoped to the activity, not to this fragment. Clicking
 * the info view sends a plain-text share aimed at one messaging app.
 */
package app.ui.menu;

import app.data.provider.ViewModelFactory;
import app.recipe.ui.RecipeListViewModel;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

public class MenuFragment extends Fragment  implements View.OnClickListener{

    /**
     * Assigned in onViewCreated only when an activity is attached, and stays null otherwise.
     */
    public RecipeListViewModel viewModel;

    /**
     * Filled by AndroidSupportInjection in onAttach, and onViewCreated throws an
     * uninitialized-property exception if it is still null.
     */
    public javax.inject.Provider<ViewModelFactory> viewModelFactory;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            // The throw ends this path even if checkParameterIsNotNull returns, so inflate never
            // sees a null inflater.
            throw null;
        }
        return inflater.inflate(com.tunisian_groupe.tunisianrecipe.R.layout.main_menu_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        ((LinearLayout)findViewById(com.tunisian_groupe.tunisianrecipe.R.id.info)).setOnClickListener(this);
        FragmentActivity activity = getActivity();
        // When getActivity() returns null, viewModel is left unset and later users must handle that.
        if (activity != null) {
            // Reading the field into a local keeps the null check and the use on the same
            // reference.
            javax.inject.Provider<ViewModelFactory> factoryProvider = this.viewModelFactory;
            if (factoryProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Scoping to the activity rather than this fragment returns the same
            // RecipeListViewModel instance to every fragment of that activity and keeps it across
            // configuration changes.
            RecipeListViewModel model = ViewModelProviders.of(activity, factoryProvider.get()).get(RecipeListViewModel.class);
            // Checks the platform return value in the Kotlin manner, naming the expression in any
            // failure message.
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(it…ionViewModel::class.java)");
            this.viewModel = model;
        }
    }


    public void onClick(View v) {

        // Only the info view is handled, and clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case com.tunisian_groupe.tunisianrecipe.R.id.info:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // setPackage restricts the intent to one app, so when that app is absent
                // startActivity throws ActivityNotFoundException instead of showing a chooser.
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "please install this app https://play.google.com/store/apps/details?id=com.example.cookbook");
                try {
                    v.getContext().startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    // The short toast reports the missing app instead of letting the exception end
                    // the activity.
                    Toast.makeText(v.getContext(), "application not installer", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void clearViewCache() {

        throw null;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // Runs on every attach, which places injection before onViewCreated reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this);
    }

    public View findViewById(int id){

        throw null;
    }


}
