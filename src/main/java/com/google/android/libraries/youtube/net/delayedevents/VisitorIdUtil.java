package com.google.android.libraries.youtube.net.delayedevents;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

/** VisitorUtil to encapsulate methods used to obtain Visitor Ids */
public final class VisitorIdUtil {

  /** Disallow creating instances of static class */
  private VisitorIdUtil() {}

  /** Returns the correct Visitor ID for the given Delayed Event. */
  public static String getVisitorIdForDelayedEvent(
      VisitorContext visitorContext,
      IdentityProvider identityProvider,
      VisitorDataStore visitorStoreManager) {
    String visitorId = visitorContext.getVisitorId();

    // Fills an empty id only when neither the current identity nor the recorded context is
    // incognito. Incognito events keep their empty or null id.
    if (TextUtils.isEmpty(visitorId)
        && !identityProvider.getIdentity().isIncognito()
        && !visitorContext.isIncognito()) {
      // If the visitor id wasn't set at creation time we will obtain the current visitor id and
      // attach it to the event.
      visitorId = visitorStoreManager.getVisitorData(identityProvider.getIdentity());
    }
    return visitorId;
  }
}
