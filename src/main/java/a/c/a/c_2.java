package a.c.a;

import app.di.AppRequestManager;

import android.content.Context;

public final class c_2 implements a.c.a.r.l_2.b_2 {
  
  @Override
  public m a(e_2 glide, a.c.a.r.h_2 lifecycle, a.c.a.r.m requestManagerTreeNode, Context context) {
      // Each call creates a new AppRequestManager from the four arguments.
      return new AppRequestManager(glide, lifecycle, requestManagerTreeNode, context);
  }
}
