/*
 * Request manager factory that Glide calls through RequestManagerRetriever; it returns the app's
 * AppRequestManager subtype in place of a plain RequestManager.
 */
package com.bumptech.glide;

import app.di.AppRequestManager;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Holds no state, so one instance serves every build call.
 */
public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
      // Each call creates a new AppRequestManager from the four arguments.
      return new AppRequestManager(glide, lifecycle, requestManagerTreeNode, context);
  }
}
