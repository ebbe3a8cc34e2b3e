package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import j$.util.Optional;

import java.util.Objects;

import unnamed.HttpMethod;
import unnamed.NetworkRequestType;
import unnamed.Request;
import unnamed.RequestBuilder;

/** Maps from {@link Uri} objects to {@link Request}s. */
public class UriRequestConverter implements RequestConverter<Uri, Request> {

  /**
   * Shared GET instance; the converter holds only its final method, so one instance serves every
   * caller.
   */
  public static final UriRequestConverter GET = new UriRequestConverter(HttpMethod.GET);

  private final HttpMethod method;

  public UriRequestConverter(HttpMethod method) {
    this.method = Objects.requireNonNull(method);
  }

  @Override
  public Request convertRequest(Uri uri) {
    // A null uri fails here, before any builder is made.
    Objects.requireNonNull(uri);
    RequestBuilder builder = new RequestBuilder();
    builder.method = method;
    builder.url = uri.toString();
    // Marks the request as built by this converter.
    builder.requestType = Optional.of(NetworkRequestType.URI_REQUEST_CONVERTER);
    return builder.build();
  }

}
