package com.galdatro.ui.home.menu;

import app.recipe.domain.usecase.PremiumAccessUseCase;
import app.databinding.ViewIds;
import app.consent.ConsentManager;
import app.ui.dialog.InfoDialogFragment;
import app.ui.dialog.PubRequestDialogFragment;
import app.ui.menu.MenuFragment;
import app.recipe.ui.RecipeListViewModel;
import app.recipe.ui.RefreshAction;

import a.f.b.a.a.d_2;
import a.f.b.a.a.u.b_2;
import a.f.b.a.f.a.jd;
import a.f.b.a.f.a.oy1;
import a.f.b.a.f.a.qd;
import a.f.b.a.f.a.rd;
import a.f.b.a.f.a.ry1;
import a.f.b.a.f.a.sv1;
import a.f.b.a.f.a.td;
import a.f.b.a.f.a.wv1;
import a.f.c.j.c_2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import c.m.a.e_2;
import c.y.s0;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;

import e.a.o;

import g.p.c.g_2;

import java.util.HashMap;

/**
 * Menu screen that also handles the rewarded video ad: it registers itself as the ad's listener in
 * b(Bundle), and it answers both menu clicks and the premium dialog's buttons.
 */
public final class MenuFragmentEnv extends MenuFragment implements a.f.b.a.a.u.c_2, DialogInterface.OnClickListener {

    public ConsentManager consentManager;
    public FirebaseAnalytics firebaseAnalytics;
    public b_2 rewardedVideoAd;
    public boolean pendingRewardShow;

    public HashMap viewCache;

    /**
     * Builds a new rewarded ad request and sends it. It is called from b(Bundle), S() and c(int),
     * so each of those starts another load.
     */
    public final void loadRewardedAd() {
        Bundle extras = new Bundle();
        // Only NON_PERSONALIZED consent adds "npa"="1" to the adapter extras. Any other status
        // sends the extras bundle empty.
        if (consentManager.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }
        b_2 rewardedVideoAd = this.rewardedVideoAd;
        // The field is assigned only in b(Bundle). Calling this earlier reaches throw null instead
        // of building a request.
        if (rewardedVideoAd == null) {
            g_2.b("mRewardedVideoAd");
            throw null;
        }
        String adUnitId = p().getString(R.string.ads_rewarded);
        d_2.a_2 builder = new d_2.a_2();
        builder.a(AdMobAdapter.class, extras);
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.d.add("D87D5903F738A29EE1EE5AF49C1A2BE2");
        d_2 adRequest = builder.a();
        td ad = (td) rewardedVideoAd;
        oy1 requestData = adRequest.a;
        // Hands the request to the remote ad service while holding the ad's lock
        synchronized (ad.c_4) {
            // If ad.a is null, the request is dropped without notice. A RemoteException is only
            // logged, and nothing here retries.
            if (ad.a != null) {
                try {
                    jd service = ad.a;
                    sv1 parcel = wv1.a(ad.b, requestData);
                    service.a(new rd(parcel, adUnitId));
                } catch (RemoteException e) {
                    s0.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    /**
     * Clears the view cache so views from a destroyed layout are not returned later.
     */
    @Override
    public void y() {
        H = true;
        clearBindings();
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        e_2 activity = d();
        b_2 rewardedVideoAdInstance = ry1.a().a(activity);
        g_2.a(rewardedVideoAdInstance, "MobileAds.getRewardedVideoAdInstance(activity)");
        this.rewardedVideoAd = rewardedVideoAdInstance;
        td ad = (td) rewardedVideoAdInstance;
        // Registers this fragment as the rewarded video listener
        synchronized (ad.c_4) {
            // The listener is always stored on ad.d. It is pushed to the service only when ad.a
            // already exists.
            ad.d.b = this;
            if (ad.a != null) {
                try {
                    ad.a.a(ad.d);
                } catch (RemoteException e) {
                    s0.e("#007 Could not call remote method.", e);
                }
            }
        }

        e_2 currentActivity = d();
        // While detached, d() is null and firebaseAnalytics stays unassigned. a(qd) depends on it
        // having been set here.
        if (currentActivity != null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(currentActivity);
            g_2.a(instance, "FirebaseAnalytics.getInstance(it)");
            this.firebaseAnalytics = instance;
        }
        loadRewardedAd();
    }

    /**
     * Results are cached per id. A cached null reads the same as a miss, so it is looked up again.
     * When J is null, nothing is cached and null is returned.
     */
    @Override
    public View findViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = J;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            g_2.a("v");
            throw null;
        }

        // The info id matches none of the branches below, so an info click only opens this dialog.
        if (v.getId() == R.id.info) {
            new InfoDialogFragment().a(s, "Info");
        }
        int id = v.getId();
        if (id != R.id.change_consent) {
            if (id != R.id.policy) {
                if (id == R.id.premium) {
                    new PubRequestDialogFragment(this).a(s, "premium");
                }
            } else if (d() != null) {
                // The policy URL opens through ACTION_VIEW, and only while d() is non-null.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(p().getString(R.string.menu_policy_url)));
                a(intent);
            }
        } else {
            e_2 it = d();
            if (it != null) {
                consentManager.showConsentForm(it);
            }
        }
    }

    @Override
    public void onClick(DialogInterface anInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other button does nothing.
        if (i == -1) {
            b_2 rewardedVideoAd = this.rewardedVideoAd;
            if (rewardedVideoAd != null) {
                td ad = (td) rewardedVideoAd;
                boolean loaded;
                // Asks the remote ad service whether the ad is ready
                synchronized (ad.c_4) {
                    jd service = ad.a;
                    loaded = false;
                    if (service != null) {
                        try {
                            loaded = ad.a.H();
                        } catch (RemoteException e) {
                            s0.e("#007 Could not call remote method.", e);
                        }
                    }
                }
                // If the ad is not ready, the user sees a wait message and pendingRewardShow is
                // set, so d0() shows the ad later.
                if (loaded) {
                    ((td) rewardedVideoAd).a();
                } else {
                    Toast.makeText(d(), R.string.wait, Toast.LENGTH_LONG).show();
                    pendingRewardShow = true;
                }
            } else {
                g_2.b("mRewardedVideoAd");
                throw null;
            }
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            g_2.a("view");
            throw null;
        }

        super.a(view, savedInstanceState);
        ((LinearLayout) findViewById(ViewIds.premium)).setOnClickListener(this);
        ((LinearLayout) findViewById(ViewIds.policy)).setOnClickListener(this);
        ((LinearLayout) findViewById(ViewIds.change_consent)).setOnClickListener(this);
        e_2 it = d();
        if (it != null) {
            // When consent is not required, the change-consent row and its icon imageView5 are
            // hidden. If d() is null they stay visible.
            if (!consentManager.isConsentRequired(it)) {
                LinearLayout change_consent = (LinearLayout) findViewById(ViewIds.change_consent);
                g_2.a(change_consent, "change_consent");
                change_consent.setVisibility(View.GONE);
                ImageView imageView5 = (ImageView) findViewById(ViewIds.imageView5);
                g_2.a(imageView5, "imageView5");
                imageView5.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clearBindings() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void S() {
        loadRewardedAd();
    }

    @Override
    public void W() {
    }

    @Override
    public void X() {
    }

    /**
     * The int argument is not read. A reload starts only when c_2.b(activity) returns true.
     * Otherwise an error toast is shown.
     */
    @Override
    public void c(int i) {
        e_2 it = d();
        if (it != null) {
            if (c_2.b(it)) {
                loadRewardedAd();
            } else {
                Toast.makeText(d(), R.string.error_loading, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void d0() {
        // Shows the ad the user asked for before it had finished loading
        if (pendingRewardShow) {
            b_2 rewardedVideoAd = this.rewardedVideoAd;
            if (rewardedVideoAd != null) {
                ((td) rewardedVideoAd).a();
                // Clearing the flag means a later call to d0() does not show the ad a second time.
                pendingRewardShow = false;
                return;
            }
            g_2.b("mRewardedVideoAd");
            throw null;
        }
    }

    @Override
    public void a(qd rewardItem) {
        // The contents of rewardItem are never read, so any reward grants premium.
        Toast.makeText(d(), R.string.premium_success, Toast.LENGTH_SHORT).show();
        FirebaseAnalytics firebaseAnalytics2 = firebaseAnalytics;
        if (firebaseAnalytics2 != null) {
            firebaseAnalytics2.a("Rewarded", null);
        } else {
            g_2.b("firebaseAnalytics");
            throw null;
        }
        RecipeListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            g_2.b("applicationViewModel");
            throw null;
        }
        e.a.s.b_2 disposables = viewModel.disposables;
        PremiumAccessUseCase premiumAccessUseCase = viewModel.premiumAccessUseCase;
        // Grants premium access on the io scheduler, then refreshes on the post-execution thread
        e.a.b_2 setPremium = premiumAccessUseCase.premiumAccessRepository.setPremium();
        o ioScheduler = e.a.x.a_2.c;
        e.a.v.b.b_2.a(ioScheduler, "scheduler is null");
        e.a.v.e.a.d_2 subscribedOn = new e.a.v.e.a.d_2(setPremium, ioScheduler);
        o observeScheduler = premiumAccessUseCase.postExecutionThread.getSchedduler();
        e.a.v.b.b_2.a(observeScheduler, "scheduler is null");
        e.a.b_2 completable = new e.a.v.e.a.f_2(subscribedOn, observeScheduler);
        RefreshAction refreshAction = new RefreshAction(viewModel);
        e.a.v.b.b_2.a(refreshAction, "onComplete is null");
        e.a.v.d.d_2 observer = new e.a.v.d.d_2(refreshAction);
        // The observer joins viewModel.disposables, so this subscription is kept with the view
        // model's other subscriptions. RefreshAction runs only when setPremium completes.
        completable.a(observer);
        disposables.c(observer);
    }

    @Override
    public void v() {
    }

    @Override
    public void x() {
    }
}
