/*
 * Holds content children plus an error frame, a loading frame and an offline frame, and switches
 * among them through setState, which stores the current state in the state field. The offline
 * frame is created by every constructor except the (Context, int, int) one. The attribute
 * constructor reads each frame's layout resource from styled attributes, then requires the main
 * thread and enters state 1. The programmatic constructors leave state at 0 until setState is
 * called.
 */
package com.google.android.libraries.youtube.rendering.ui.widget.loadingframe;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ActionLoadingFrameView;
import unnamed.BaseLoadingView;
import unnamed.ThemeAttributeIds;

public class LoadingFrameLayout
  extends FrameLayout
{
  public final Context context;
  private BaseLoadingView errorState;
  public ActionLoadingFrameView loadingState;
  private BaseLoadingView offlineState;
  /**
   * setState ignores a request equal to this value, so calling setState(0) on a fresh instance
   * changes nothing.
   */
  public int state = 0;
  
  public LoadingFrameLayout(Context paramContext)
  {
    // These defaults are the same resource ids the attribute constructor falls back to when an
    // attribute is missing.
    this(paramContext, 2131624512, 2131624513, 2131624511);
  }
  
  public LoadingFrameLayout(Context paramContext, int paramInt1, int paramInt2, int paramInt3)
  {
    this(paramContext, paramInt1, paramInt2);
    this.offlineState = new BaseLoadingView(this, 4, paramInt3, 2131428254);
  }
  
  public LoadingFrameLayout(Context paramContext, int paramInt1, int paramInt2)
  {
    super(paramContext);
    if (paramContext == null) {
      throw new NullPointerException();
    }
    this.context = paramContext;
    this.errorState = new BaseLoadingView(this, 1, paramInt2, 0);
    this.loadingState = new ActionLoadingFrameView(this, paramInt1);
  }
  
  public LoadingFrameLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public LoadingFrameLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (paramContext == null) {
      throw new NullPointerException();
    }
    this.context = paramContext;
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, ThemeAttributeIds.attributes, paramInt, 0);
    // Attribute index 2 holds the error layout, 0 the offline layout and 1 the loading layout;
    // each falls back to the id used by the one-argument constructor.
    paramInt = localTypedArray.getResourceId(2, 2131624513);
    this.errorState = new BaseLoadingView(this, 1, paramInt, 0);
    paramInt = localTypedArray.getResourceId(0, 2131624511);
    this.offlineState = new BaseLoadingView(this, 4, paramInt, 2131428254);
    paramInt = localTypedArray.getResourceId(1, 2131624512);
    this.loadingState = new ActionLoadingFrameView(this, paramInt);
    localTypedArray.recycle();
    int i;
    // The frames are already built when this check runs, but setState changes view visibility, so
    // off the main thread the constructor throws instead of entering state 1.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0)
    {
      setState(1);
      return;
    }
    throw new IllegalStateException("Not in application's main thread");
  }
  
  /* Children are only visible in state 2; each frame shows itself when its type matches the state. */
  public final void setState(int paramInt)
  {
    // Repeating the current state returns without touching any view.
    if (this.state != paramInt)
    {
      int i;
      if (paramInt == 2) {
        i = 0;
      } else {
        i = 8;
      }
      int j = getChildCount();
      for (int k = 0; k < j; k++) {
        getChildAt(k).setVisibility(i);
      }
      BaseLoadingView localBaseLoadingView = this.errorState;
      if (localBaseLoadingView.frameType == paramInt)
      {
        localBaseLoadingView.show();
      }
      else
      {
        View localView = localBaseLoadingView.view;
        if (localView != null)
        {
          localView.setVisibility(8);
          localBaseLoadingView.view.clearFocus();
        }
      }
      localBaseLoadingView = this.loadingState;
      if (localBaseLoadingView.frameType == paramInt)
      {
        localBaseLoadingView.show();
      }
      else
      {
        View localView = localBaseLoadingView.view;
        if (localView != null)
        {
          localView.setVisibility(8);
          localBaseLoadingView.view.clearFocus();
        }
      }
      localBaseLoadingView = this.offlineState;
      // Null when the (Context, int, int) constructor was used; in that case only the error and
      // loading frames are updated.
      if (localBaseLoadingView != null) {
        if (localBaseLoadingView.frameType == paramInt)
        {
          localBaseLoadingView.show();
        }
        else
        {
          View localView = localBaseLoadingView.view;
          if (localView != null)
          {
            localView.setVisibility(8);
            localBaseLoadingView.view.clearFocus();
          }
        }
      }
      this.state = paramInt;
    }
  }
}
