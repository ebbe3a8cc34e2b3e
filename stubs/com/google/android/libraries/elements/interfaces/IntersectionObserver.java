// Stand-in for com.google.android.libraries.elements.interfaces.IntersectionObserver, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The custom configuration is of the code's own type, declared generic.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import android.graphics.Rect;
import java.util.ArrayList;

public abstract class IntersectionObserver {
  public abstract String getGroupId();

  public abstract ArrayList getCriteriaList();

  public abstract boolean needContinuousUpdate();

  public abstract <T> T getCustomConfig();

  public abstract Status criteriaMatched(ArrayList criteria);

  public abstract Status isProminentCandidate(boolean candidate);

  public abstract Status visibilityChanged(float ratio, Rect bounds, Rect previousBounds);
}
