// Stand-in for com.google.android.libraries.elements.interfaces.IntersectionEngine, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError.
package com.google.android.libraries.elements.interfaces;

import android.graphics.Rect;

public abstract class IntersectionEngine {
  public static native IntersectionEngine create();

  public abstract void setEnableProminence(boolean enable, ProminenceAlgorithm algorithm);

  public abstract void setRtl(boolean rtl);

  public abstract void onSizeChange(String key, Rect bounds, Rect previousBounds, Rect rootBounds, boolean scrollingDown);

  public abstract void onExit(String key, Rect bounds, Rect previousBounds, Rect rootBounds, boolean scrollingDown);

  public abstract IntersectionSubscription subscribe(String key, IntersectionObserver observer);

  public abstract void checkProminence();
}
