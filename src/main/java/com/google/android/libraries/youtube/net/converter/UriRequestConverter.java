/*
 * Turns a Uri into a Request2 by filling a fresh RequestBuilder2 with the fixed HTTP method, the
 * Uri's string form and a tag that marks this converter as the request's source.
 */
package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import j$.util.Optional;

import java.util.Objects;

import unnamed.HttpMethod2;
import unnamed.NetworkRequestType;
import unnamed.Request2;
import unnamed.RequestBuilder2;

/** Maps from {@link Uri} objects to {@link Request2}s. */
public class UriRequestConverter implements RequestConverter<Uri, Request2> {

  public static final UriRequestConverter GET = new UriRequestConverter(HttpMethod2.GET);

  private final HttpMethod2 method;

  public UriRequestConverter(HttpMethod2 method) {
    this.method = Objects.requireNonNull(method);
  }

  @Override
  public Request2 convertRequest(Uri uri) {
    // A null uri fails here with NullPointerException, before any builder is made.
    Objects.requireNonNull(uri);
    RequestBuilder2 builder = new RequestBuilder2();
    builder.url = method;
    builder.method = uri.toString();
    builder.tag = Optional.of(NetworkRequestType.URI_REQUEST_CONVERTER);
    return builder.build();
  }

}
