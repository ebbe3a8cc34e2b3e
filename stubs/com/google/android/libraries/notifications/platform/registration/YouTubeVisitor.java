// Stand-in for com.google.android.libraries.notifications.platform.registration.YouTubeVisitor of the
// internal notifications library (served by no registry): the signed-out visitor, the third kind of
// AccountRepresentation besides Gaia and DelegatedGaia. It carries no account id, so there is one
// instance, a (the code reads it for the stored "YOUTUBE_VISITOR" account type).
package com.google.android.libraries.notifications.platform.registration;

public final class YouTubeVisitor extends AccountRepresentation {
  public static final YouTubeVisitor a = new YouTubeVisitor();

  private YouTubeVisitor() {
    super(null);
  }

  /** The single instance is equal only to itself (it has no id to compare). */
  @Override
  public boolean equals(Object other) {
    return other == this;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }
}
