/*
 * Interface that lists the network services a component exposes: an environment, device
 * authorization, identity and OAuth token suppliers, a request queue, delayed events, device
 * classification, an image client and stats header decorators. It declares only getters and leaves
 * the backing objects to implementers.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.delayedevents.DelayedEventService;
import com.google.android.libraries.youtube.net.deviceauth.DeviceAuthorizer;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.image.ImageClient;

import java.util.List;

import unnamed.BasicRequestQueue;

public interface NetSurface {
  ApiaryEnvironment getSharedPreferencesApiaryEnvironment();

  DeviceAuthorizer getDeviceAuthorizer();

  IdentityProvider getIdentityProvider();

  OAuthTokenProviderSupplier getOAuthTokenProviderSupplier();

  BasicRequestQueue getBasicVolleyRequestQueue();

  DelayedEventService getDelayedEventService();

  DeviceClassification getDeviceClassification();

  ImageClient getImageClient();

  /**
   * Raw List; this signature doesn't fix its element type.
   */
  List getStatsHeaderDecorators();
}
