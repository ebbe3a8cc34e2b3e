/*
 * Mutable request description that callers configure through chained setters, each returning this,
 * and the ping code later reads through the getters. Two private constructors fix the HTTP method.
 * The byte-array one always uses POST with a body, and the other takes any method and leaves the
 * body null. Unset fields keep their defaults: no delayed send, an empty traffic tag, no header
 * restriction, the no-op listener, and zero expiration. Identity, params, visitor data and URI
 * stay null until set.
 */
package com.google.android.libraries.youtube.net.ping;

import android.net.Uri;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import j$.util.Optional;

import java.util.Map;

import unnamed.HttpMethod2;
import unnamed.NetworkRequestType;

/** Ping-specific request object. */
public class HttpPingService$HttpPingServiceRequest {
  private final HttpMethod2 method;
  /**
   * Stays null for requests built with the method-only constructor, so getBody can return null.
   */
  private byte[] requestBody = null;
  private Map params;
  private Identity identity;
  String visitorData;
  private Uri requestUri;
  /**
   * Defaults to 0 when setRequestExpirationTimeMillis is never called.
   */
  private long requestExpirationTimeMillis;
  private boolean delayedSendAllowed = false;
  private Optional trafficTagOptional = Optional.empty();
  private HeaderRestrictor headerRestrictor = HeaderRestrictor.NO_RESTRICTION;
  private String requestTypeTag;
  private HttpPingService$HttpPingResponseListener responseListener =
      HttpPingService$HttpPingResponseListener.NO_OP_LISTENER;

  private HttpPingService$HttpPingServiceRequest(byte[] requestBody, String requestTypeTag) {
    method = HttpMethod2.POST;
    this.requestBody = requestBody;
    this.requestTypeTag = requestTypeTag;
  }

  private HttpPingService$HttpPingServiceRequest(HttpMethod2 method, String requestTypeTag) {
    this.method = method;
    this.requestTypeTag = requestTypeTag;
  }

  public HttpPingService$HttpPingServiceRequest setDelayedSendAllowed(boolean isDelayedSendAllowed) {
    delayedSendAllowed = isDelayedSendAllowed;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setHeaderRestrictor(HeaderRestrictor headerRestrictor) {
    // A null argument falls back to NO_RESTRICTION, so getHeaderRestrictor never returns null.
    this.headerRestrictor =
        headerRestrictor == null ? HeaderRestrictor.NO_RESTRICTION : headerRestrictor;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setIdentity(Identity identity) {
    this.identity = identity;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setParams(Map params) {
    this.params = params;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setRequestExpirationTimeMillis(long requestExpirationTimeMillis) {
    this.requestExpirationTimeMillis = requestExpirationTimeMillis;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setResponseListener(HttpPingService$HttpPingResponseListener listener) {
    // Unlike setHeaderRestrictor, null is stored as given and replaces the no-op default.
    responseListener = listener;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setTrafficTag(NetworkRequestType trafficTag) {
    // Optional.of rejects null, so a null tag throws here instead of clearing the tag.
    trafficTagOptional = Optional.of(trafficTag);
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setUri(Uri uri) {
    // Fails fast with NullPointerException on a null URI.
    uri.getClass();
    requestUri = uri;
    return this;
  }

  public HttpPingService$HttpPingServiceRequest setVisitorData(String visitorData) {
    this.visitorData = visitorData;
    return this;
  }

  public byte[] getBody() {
    return requestBody;
  }

  public HeaderRestrictor getHeaderRestrictor() {
    return headerRestrictor;
  }

  public Identity getIdentity() {
    return identity;
  }

  public HttpMethod2 getMethod() {
    return method;
  }

  public Map getParams() {
    return params;
  }

  public long getRequestExpirationTimeMillis() {
    return requestExpirationTimeMillis;
  }

  public String getRequestTypeTag() {
    return requestTypeTag;
  }

  public HttpPingService$HttpPingResponseListener getResponseListener() {
    return responseListener;
  }

  public Optional getTrafficTag() {
    return trafficTagOptional;
  }

  public Uri getUri() {
    return requestUri;
  }

  public String getUrl() {
    // Requires a prior setUri call, because requestUri starts null.
    return requestUri.toString();
  }

  public String getVisitorData() {
    return visitorData;
  }

  public boolean isDelayedSendAllowed() {
    return delayedSendAllowed;
  }
}
