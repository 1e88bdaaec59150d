package com.galdatro.ui;

import a.f.b.a.a.i_2;

import app.recipe.RecipeApp;

public final class RecipeApplicationEnv extends RecipeApp {
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs after super.onCreate(), so the base application setup is already done.
		i_2.a(this);
	}

}
