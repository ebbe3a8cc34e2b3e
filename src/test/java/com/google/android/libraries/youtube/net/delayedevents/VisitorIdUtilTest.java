package com.google.android.libraries.youtube.net.delayedevents;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A delayed event keeps the visitor id it was recorded with. Only an event recorded without one
 * gets the current identity's stored visitor data, and never an event recorded in incognito.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisitorIdUtilTest {

  @Test
  public void emptyIdIsFilledOnlyOutsideIncognito() {
    Map<Identity, String> stored = new HashMap<>();
    VisitorDataStore store = new VisitorDataStore() {
      @Override public void setVisitorData(Identity identity, String visitorData) {
        stored.put(identity, visitorData);
      }
      @Override public String getVisitorData(Identity identity) {
        return stored.get(identity);
      }
    };
    store.setVisitorData(IdentityProviders.PSEUDONYMOUS.getIdentity(), "current");

    assertEquals("recorded", VisitorIdUtil.getVisitorIdForDelayedEvent(
        new VisitorContext("recorded", false), IdentityProviders.PSEUDONYMOUS, store));
    assertEquals("current", VisitorIdUtil.getVisitorIdForDelayedEvent(
        new VisitorContext("", false), IdentityProviders.PSEUDONYMOUS, store));
    assertEquals("", VisitorIdUtil.getVisitorIdForDelayedEvent(
        new VisitorContext("", true), IdentityProviders.PSEUDONYMOUS, store));
  }
}
