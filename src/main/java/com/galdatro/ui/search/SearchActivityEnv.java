/*
 * Shows a banner ad on the search screen only while the premium flag is false. onStart hides the
 * ad, then subscribes PremiumObserver to the view model's premiumLiveData with this activity as
 * owner. Each value it delivers either shows the ad and loads a new request, or hides it. mAdView
 * is the state the observer and onStart share, and it must be bound in onStart before any value
 * arrives. findCachedViewById keeps its own id-to-view map.
 */
package com.galdatro.ui.search;

import app.search.SearchActivity;
import app.recipe.ui.SearchRecipesViewModel;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tunisian_groupe.tunisianrecipe.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SearchActivityEnv extends SearchActivity {

    public AdView mAdView;
    /**
     * Keyed by boxed view id and filled lazily by findCachedViewById. Nothing in this class clears
     * it.
     */
    public HashMap cachedViews;


    @Override
    public void onStart() {
        super.onStart();
        // If the layout has no adView, the check throws before the cast.
        View bindView = findViewById(R.id.adView);
        Intrinsics.checkExpressionValueIsNotNull(bindView, "findViewById(R.id.adView)");
        AdView adView = (AdView) bindView;
        this.mAdView = adView;
        // The ad stays hidden until premiumLiveData delivers a value, so no ad shows before the premium
        // state is known.
        adView.setVisibility(View.GONE);
        SearchRecipesViewModel viewModel = this.searchViewModel;
        if (viewModel != null) {
            // The observer is registered with this activity as owner on every onStart, in place of
            // the one an earlier onStart registered.
            viewModel.premiumLiveData.removeObservers(this);
            // Because this activity is the owner, the observer only receives values while the
            // activity is at least started.
            viewModel.premiumLiveData.observe(this, new PremiumObserver());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }
    }


    private final class PremiumObserver implements Observer {

        @Override
        public void onChanged(Object value) {
            Boolean premium = (Boolean) value;
            // Intrinsics.areEqual copes with null, so only an exact false shows the ad: false
            // leads to the load branch, while true or null falls through and hides it.
            if (Intrinsics.areEqual((Object) premium, (Object) false)) {
                AdView adView = SearchActivityEnv.this.mAdView;
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                    // A new request is built for each false value, so a repeated false loads the
                    // ad again.
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                    String keywords = SearchActivityEnv.this.getString(R.string.keywords);
                    builder.addKeyword(keywords);
                    builder.addTestDevice("D80F0F47F54AC2FA008FC4D2CC5F0DBC");
                    adView.loadAd(builder.build());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
            AdView hiddenAdView = SearchActivityEnv.this.mAdView;
            if (hiddenAdView != null) {
                // 8 is the value of View.GONE, the same state onStart sets.
                hiddenAdView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // A stored null counts as a miss, so an id absent from the layout is looked up again on
        // each call.
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), foundView);
        return foundView;
    }


}
