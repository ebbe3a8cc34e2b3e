package com.google.android.libraries.youtube.net.delayedevents;

import android.util.Pair;

/**
 * Class that stores information to identify a visitor context under which events were
 * recorded.
 */
public class VisitorContext {
  /** The visitor Id associated with this event. */
  private final String visitorId;

  /** Is this Identity incognito? */
  private final boolean isIncognito;

  protected final Pair valuePair;

  /** Constructor to store relevant data for Visitor Context. */
  public VisitorContext(String visitorId, boolean isIncognito) {
    this.visitorId = visitorId;
    this.isIncognito = isIncognito;
    this.valuePair = new Pair<>(visitorId, isIncognito);
  }

  @Override
  public boolean equals(Object obj) {
    // Needs an exact class match, so a subclass instance never equals a base instance with the
    // same values.
    return obj != null && obj.getClass() == getClass() 
        && ((VisitorContext)obj).valuePair.equals(valuePair);
  }

  /** Getter Method: visitorId. */
  public String getVisitorId() {
    return visitorId;
  }

  @Override
  public int hashCode() {
    // Uses the same pair as equals, which keeps hashCode consistent with it.
    return valuePair.hashCode();
  }

  /** Getter Method: isIncognito. */
  public boolean isIncognito() {
    return isIncognito;
  }
}
