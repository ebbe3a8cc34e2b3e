/*
 * Builds an HTTP client on demand for a factory. compute asks the outer factory's createClient for
 * a client, using the stored key and request. When the factory has a cache, it wraps that client
 * in a CachingHttpClient with the factory's cache config and stats; otherwise it returns the plain
 * client.
 */
package com.google.android.libraries.youtube.common.network.apache;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.CachingHttpClient;
import unnamed.HttpClient;
import unnamed.HttpClientFactory;
import unnamed.Request;

public class ApacheHttpClientFactory$1 extends Lazy {

  private final HttpClientFactory outerFactory;

  private final String cacheKey;

  private final Request request;

  public ApacheHttpClientFactory$1(HttpClientFactory factory, String name, String str, Request r) {
    super(name);
    outerFactory = factory;
    cacheKey = str;
    request = r;
  }

  @Override
  public Object compute() {
    HttpClient client = outerFactory.createClient(cacheKey, request);
    return (outerFactory.cache != null)?
        new CachingHttpClient(client, outerFactory.cacheConfig, outerFactory.cache, outerFactory.cacheStats)
        : client;
  }
}
