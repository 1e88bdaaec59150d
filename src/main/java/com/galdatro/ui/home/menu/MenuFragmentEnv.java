package com.galdatro.ui.home.menu;

import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.consent.ConsentManager;
import app.core.android.util.DimensUtil;
import app.ui.dialog.InfoDialogFragment;
import app.ui.dialog.PubRequestDialogFragment;
import app.ui.menu.MenuFragment;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.ui.RefreshAction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Menu screen that also handles the rewarded video ad: it registers itself as the ad's listener in
 * onCreate(Bundle), and it answers both menu clicks and the premium dialog's buttons.
 */
public final class MenuFragmentEnv extends MenuFragment implements RewardedVideoAdListener, DialogInterface.OnClickListener {

    public ConsentManager consentManager;
    public FirebaseAnalytics firebaseAnalytics;
    public RewardedVideoAd rewardedVideoAd;
    public boolean pendingRewardShow;

    public HashMap viewCache;

    /**
     * Builds a new rewarded ad request and sends it. It is called from onCreate(Bundle),
     * onRewardedVideoAdClosed() and onRewardedVideoAdFailedToLoad(int), so each of those starts
     * another load.
     */
    public final void loadRewardedAd() {
        Bundle extras = new Bundle();
        // Only NON_PERSONALIZED consent adds "npa"="1" to the adapter extras. Any other status
        // sends the extras bundle empty.
        if (consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }
        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        // The field is assigned only in onCreate(Bundle). Calling this earlier reaches throw null
        // instead of building a request.
        if (rewardedVideoAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
            throw null;
        }
        String adUnitId = getResources().getString(R.string.ads_rewarded);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("D87D5903F738A29EE1EE5AF49C1A2BE2");
        AdRequest adRequest = builder.build();
        // Hands the request to the ad service
        rewardedVideoAd.loadAd(adUnitId, adRequest);
    }

    /**
     * Clears the view cache so views from a destroyed layout are not returned later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        RewardedVideoAd rewardedVideoAdInstance = MobileAds.getRewardedVideoAdInstance(activity);
        Intrinsics.checkExpressionValueIsNotNull(rewardedVideoAdInstance, "MobileAds.getRewardedVideoAdInstance(activity)");
        this.rewardedVideoAd = rewardedVideoAdInstance;
        // Registers this fragment as the rewarded video listener
        rewardedVideoAdInstance.setRewardedVideoAdListener(this);

        FragmentActivity currentActivity = getActivity();
        // While detached, getActivity() is null and firebaseAnalytics stays unassigned.
        // onRewarded(RewardItem) depends on it having been set here.
        if (currentActivity != null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(currentActivity);
            Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(it)");
            this.firebaseAnalytics = instance;
        }
        loadRewardedAd();
    }

    /**
     * Results are cached per id. A cached null reads the same as a miss, so it is looked up again.
     * When getView() is null, nothing is cached and null is returned.
     */
    @Override
    public View findViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            throw null;
        }

        // The info id matches none of the branches below, so an info click only opens this dialog.
        if (v.getId() == R.id.info) {
            new InfoDialogFragment().show(getParentFragmentManager(), "Info");
        }
        int id = v.getId();
        if (id != R.id.change_consent) {
            if (id != R.id.policy) {
                if (id == R.id.premium) {
                    PubRequestDialogFragment dialog = new PubRequestDialogFragment(this);
                    dialog.setTargetFragment(this, 0);
                    dialog.show(getParentFragmentManager(), "premium");
                }
            } else if (getActivity() != null) {
                // The policy URL opens through ACTION_VIEW, and only while getActivity() is non-null.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(getResources().getString(R.string.menu_policy_url)));
                startActivity(intent);
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                consentManager.initialize(activity);
            }
        }
    }

    @Override
    public void onClick(DialogInterface anInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other button does nothing.
        if (i == -1) {
            RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
            if (rewardedVideoAd != null) {
                boolean loaded;
                // Asks the ad service whether the ad is ready
                loaded = rewardedVideoAd.isLoaded();
                // If the ad is not ready, the user sees a wait message and pendingRewardShow is
                // set, so onRewardedVideoAdLoaded() shows the ad later.
                if (loaded) {
                    rewardedVideoAd.show();
                } else {
                    Toast.makeText(getActivity(), R.string.wait, Toast.LENGTH_LONG).show();
                    pendingRewardShow = true;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        ((LinearLayout) findViewById(R.id.premium)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.policy)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.change_consent)).setOnClickListener(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // When consent is not required, the change-consent row and its icon imageView5 are
            // hidden. If getActivity() is null they stay visible.
            if (!consentManager.requiresConsent(activity)) {
                LinearLayout changeConsent = (LinearLayout) findViewById(R.id.change_consent);
                Intrinsics.checkExpressionValueIsNotNull(changeConsent, "change_consent");
                changeConsent.setVisibility(View.GONE);
                ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);
                Intrinsics.checkExpressionValueIsNotNull(imageView5, "imageView5");
                imageView5.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * The int argument is not read. A reload starts only when DimensUtil.isConnected(activity)
     * returns true. Otherwise an error toast is shown.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        FragmentActivity it = getActivity();
        if (it != null) {
            if (DimensUtil.isConnected(it)) {
                loadRewardedAd();
            } else {
                Toast.makeText(getActivity(), R.string.error_loading, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows the ad the user asked for before it had finished loading
        if (pendingRewardShow) {
            RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
            if (rewardedVideoAd != null) {
                rewardedVideoAd.show();
                // Clearing the flag means a later call to onRewardedVideoAdLoaded() does not show
                // the ad a second time.
                pendingRewardShow = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
            throw null;
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The contents of rewardItem are never read, so any reward grants premium.
        Toast.makeText(getActivity(), R.string.premium_success, Toast.LENGTH_SHORT).show();
        FirebaseAnalytics firebaseAnalytics2 = firebaseAnalytics;
        if (firebaseAnalytics2 != null) {
            firebaseAnalytics2.logEvent("Rewarded", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        RecipeListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationViewModel");
            throw null;
        }
        CompositeDisposable disposables = viewModel.disposables;
        PremiumAccessUseCase premiumAccessUseCase = viewModel.premiumAccessService;
        // Grants premium access on the io scheduler, then refreshes on the post-execution thread
        Completable setPremium = premiumAccessUseCase.premiumAccessRepository.unlockPremium();
        Scheduler ioScheduler = Schedulers.io();
        Completable subscribedOn = setPremium.subscribeOn(ioScheduler);
        Scheduler observeScheduler = premiumAccessUseCase.postExecutionThread.getScheduler();
        Completable completable = subscribedOn.observeOn(observeScheduler);
        RefreshAction refreshAction = new RefreshAction(viewModel);
        // The observer joins viewModel.disposables, so this subscription is kept with the view
        // model's other subscriptions. RefreshAction runs only when setPremium completes.
        Disposable observer = completable.subscribe(refreshAction);
        disposables.add(observer);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
