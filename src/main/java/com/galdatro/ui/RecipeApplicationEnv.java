/*
 * Application class that runs the base app setup first and then starts the Google Mobile Ads SDK.
 */
package com.galdatro.ui;

import com.google.android.gms.ads.MobileAds;

import app.recipe.RecipeApp;

public final class RecipeApplicationEnv extends RecipeApp {
	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.initialize(this);
	}

}
