/*
 * Adds the rollout token held by the injected store to each request's header map under
 * X-YouTube-Rollout-Token, skipping the header when the token is null or empty.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore;

import java.util.Map;

import unnamed.HeaderType;

/**
 * A decorator for the HTTP header X-YouTube-Rollout-Token. It adds
 * the stored rollout token to the request headers.
 */
public class RolloutTokenHeaderDecorator implements HeaderMapDecorator {
  private static final String HEADER_NAME = "X-YouTube-Rollout-Token";
  private final RolloutTokenStore rolloutTokenStore;

  public RolloutTokenHeaderDecorator(RolloutTokenStore rolloutTokenStore) {
    // Throws NullPointerException at construction on a null store, instead of on the first
    // request.
    rolloutTokenStore.getClass();
    this.rolloutTokenStore = rolloutTokenStore;
  }

  @Override
  public void addHeader(Map headerMap, RequestInfo requestInfo) {
    String rolloutToken = rolloutTokenStore.getRolloutToken();
    // A null or empty token leaves the map untouched rather than sending an empty header; the
    // token is read from the store anew on every call.
    if (rolloutToken != null && !rolloutToken.isEmpty()) {
      headerMap.put(HEADER_NAME, rolloutToken);
    }
  }

  @Override
  public HeaderType getHeaderType() {
    return HeaderType.ROLLOUT_TOKEN;
  }

  @Override
  public boolean isHeaderCacheable() {
    return false;
  }
}
