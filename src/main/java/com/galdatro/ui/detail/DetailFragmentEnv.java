package com.galdatro.ui.detail;

import app.consent.AdHelper;
import app.consent.AdRequestHelper;
import app.detail.DetailFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.tunisian_groupe.tunisianrecipe.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DetailFragmentEnv extends DetailFragment {
    public AdHelper adManager;
    public AdView mAdView;
    public AdView mAdView1;
    public HashMap cachedViews;

    public DetailFragmentEnv() {
    }

    @Override
    public View findCachedViewById(int id) {
        // The map is created on first lookup; clearFindViewByIdCache() only empties it, so it is
        // never set back to null.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            // When getView() is null nothing is cached and null is returned, so a later call looks the
            // view up again.
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are released here, so lookups after this query getView() afresh.
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mAdView = (AdView) this.getBinding().getRoot().findViewById(R.id.adView);
        mAdView1 = (AdView) this.getBinding().getRoot().findViewById(R.id.adView1);
        // Banners are requested only when Intrinsics.areEqual passes for the premium value and
        // false; otherwise both are set to GONE (8).
        if (Intrinsics.areEqual((Boolean) this.getAllRecipeViewModel().isPremiumLiveData.getValue(), false)) {
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new Runnable() {
                @Override
                public final void run() {
                    // getContext() is read when the runnable runs, 100 ms after posting, and a null
                    // result skips both requests. adManager must be an AdRequestHelper or the casts
                    // throw ClassCastException.
                    Context context = DetailFragmentEnv.this.getContext();
                    if (context != null) {
                        mAdView.loadAd(((AdRequestHelper) adManager).buildAdRequestForContext(context));
                        mAdView1.loadAd(((AdRequestHelper) adManager).buildAdRequestForContext(context));
                    }

                }
            }), 100L);
        } else {
            mAdView.setVisibility(8);
            mAdView1.setVisibility(8);
        }

        return view;
    }
}
