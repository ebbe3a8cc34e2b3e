/*
 * Adds the visitor-id header to outgoing request headers. The value comes from the request itself
 * when it carries user info, otherwise from the visitor data store for the request's auth
 * identity. With a bootstrap flag store present and the checked flag set, the value is sent only
 * if it is non-empty printable ASCII without spaces; otherwise any non-null value is sent. The
 * header is reported as cacheable.
 */
package com.google.android.libraries.youtube.net.visitorid;

import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.request.RequestInfo;

import j$.util.Optional;

import java.util.Map;

import unnamed.FlagBuffer;
import unnamed.HeaderType;
import unnamed.StartupConstants;

public class DefaultVisitorIdDecorator implements VisitorIdDecorator {

  private final FlagBuffer bootstrapStore;
  private final VisitorDataStore visitorDataStore;

  public DefaultVisitorIdDecorator(
      VisitorDataStore visitorDataStore, Optional bootstrapStore) {
    this.visitorDataStore = visitorDataStore;
    // Null when no store is supplied, which turns off the validation in shouldSendVisitorData.
    this.bootstrapStore = (FlagBuffer) bootstrapStore.orElse(null);
  }

  private String getVisitorData(RequestInfo requestInfo) {
    return requestInfo.containsUserInfo() ? requestInfo.getVisitorId()
        : visitorDataStore.getVisitorData(requestInfo.getAuthIdentity());
  }

  /**
   * Rejects empty strings and any character at or below space or at 127 and above; for example
   * "abc def" fails on its space.
   */
  private static boolean isValidHeaderValue(String headerValue) {
    if (headerValue.isEmpty()) {
      return false;
    }

    for (int i = 0; i < headerValue.length(); i++) {
      char c = headerValue.charAt(i);
      if (c <= ' ' || c >= 127) {
        return false;
      }
    }
    return true;
  }

  private boolean shouldSendVisitorData(String visitorData) {
    if (bootstrapStore != null) {
      // Reading this field initializes StartupConstants before the flag check
      int flagsState = StartupConstants.VALUE;
      return !bootstrapStore.has(1073815741)
          || isValidHeaderValue(visitorData);
    }
    return true;
  }

  @Override
  public void addHeader(Map headers, RequestInfo requestInfo) {
    String visitorData = getVisitorData(requestInfo);
    if (visitorData != null && shouldSendVisitorData(visitorData)) {
      headers.put(VISITOR_ID_HEADER_KEY, visitorData);
    }
  }

  @Override
  public HeaderType getHeaderType() {
    return HeaderType.VISITOR_ID;
  }

  @Override
  public boolean isHeaderCacheable() {
    return true;
  }

}
