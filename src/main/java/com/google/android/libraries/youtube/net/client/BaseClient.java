/*
 * Holds the shared executor, request handler, parser, path string and time source that subclasses
 * use to build requesters. It can wrap a requester so it runs on the executor, add caching driven
 * by the clock, or build HTTP requesters over the handler. The four constructors differ in which
 * optional parts they accept, and any part not passed stays null, so subclasses should use
 * xmlParser or cachePath only when they were supplied. Every constructor also builds one GET
 * converter that the instance keeps for its whole life.
 */
package com.google.android.libraries.youtube.net.client;

import com.google.android.libraries.youtube.net.converter.HttpResponseConverter;
import com.google.android.libraries.youtube.net.converter.RequestConverter;
import com.google.android.libraries.youtube.net.converter.UriRequestConverter;
import com.google.android.libraries.youtube.net.request.AsyncRequester;
import com.google.android.libraries.youtube.net.request.HttpRequester;
import com.google.android.libraries.youtube.net.request.Requester;
import com.google.android.libraries.youtube.net.request.TimestampedCachingRequester;

import java.util.concurrent.Executor;

import unnamed.HttpMethod2;
import unnamed.RequestHandler;
import unnamed.SaxParser;
import unnamed.TimeSource;
import unnamed.Cache;

/**
 * A base class that holds the shared executor, HTTP client, XML parser and clock, and creates
 * AsyncRequester, HttpRequester and caching requesters from them.
 */
public abstract class BaseClient {
  /**
   * Durations are built up from ONE_SECOND = 1000, so ONE_HOUR is 60 * 60 * 1000 = 3,600,000 and
   * ONE_WEEK is 7 * 24 * 3,600,000 = 604,800,000.
   */
  public static final long ONE_SECOND = 1000;
  public static final long ONE_MINUTE = 60 * ONE_SECOND;
  public static final long FIVE_MINUTES = 5 * ONE_MINUTE;
  public static final long HALF_HOUR = 30 * ONE_MINUTE;
  public static final long ONE_HOUR = 60 * ONE_MINUTE;
  public static final long TWO_HOURS = 2 * ONE_HOUR;
  public static final long ONE_DAY = 24 * ONE_HOUR;
  public static final long ONE_WEEK = 7 * ONE_DAY;

  protected final Executor executor;
  protected final RequestHandler httpClient;
  protected final SaxParser xmlParser;
  protected final String cachePath;
  protected final TimeSource clock;
  /**
   * Fixed to HttpMethod2.GET and created once per client, so subclasses can reuse it for every GET
   * request instead of building their own.
   */
  protected final UriRequestConverter uriRequestGetConverter;

  public BaseClient(
      final Executor executor,
      final RequestHandler httpClient,
      final SaxParser xmlParser,
      final TimeSource clock) {
    // Calling getClass() on a null argument throws NullPointerException, so each required
    // dependency is rejected at construction rather than on first use.
    executor.getClass();
    this.executor = executor;
    httpClient.getClass();
    this.httpClient = httpClient;
    xmlParser.getClass();
    this.xmlParser = xmlParser;
    this.cachePath = null;
    clock.getClass();
    this.clock = clock;

    this.uriRequestGetConverter = new UriRequestConverter(HttpMethod2.GET);
  }

  public BaseClient(
      final Executor executor,
      final RequestHandler httpClient,
      final SaxParser xmlParser,
      final String cachePath,
      final TimeSource clock) {
    executor.getClass();
    this.executor = executor;
    httpClient.getClass();
    this.httpClient = httpClient;
    xmlParser.getClass();
    this.xmlParser = xmlParser;
    // This is the only constructor that requires cachePath to be non-null.
    cachePath.getClass();
    this.cachePath = cachePath;
    clock.getClass();
    this.clock = clock;

    this.uriRequestGetConverter = new UriRequestConverter(HttpMethod2.GET);
  }

  public BaseClient(final Executor executor,
                    final RequestHandler httpClient,
                    final String cachePath,
                    final TimeSource clock) {
    executor.getClass();
    this.executor = executor;
    httpClient.getClass();
    this.httpClient = httpClient;
    clock.getClass();
    this.clock = clock;
    // In this constructor cachePath is stored without a null check, so it may be null.
    this.cachePath = cachePath;

    this.uriRequestGetConverter = new UriRequestConverter(HttpMethod2.GET);
    // A final field must be assigned in every constructor, so the parser is set explicitly to null
    // when none is given.
    xmlParser = null;
  }

  public BaseClient(final Executor executor,
                    final RequestHandler httpClient,
                    final TimeSource clock) {
    executor.getClass();
    this.executor = executor;
    httpClient.getClass();
    this.httpClient = httpClient;
    clock.getClass();
    this.clock = clock;

    this.uriRequestGetConverter = new UriRequestConverter(HttpMethod2.GET);
    // Both optional fields stay null here, leaving only the executor, handler, clock and GET
    // converter usable.
    cachePath = null;
    xmlParser = null;
  }

  /**
   * Creates a AsyncRequester around the given requester using the internal executor.
   */
  public AsyncRequester newAsyncRequester(Requester requester) {
    return AsyncRequester.create(executor, requester);
  }

  /**
   * Creates a TimestampedCachingRequester around the given requester with the specified parameters
   * and the internal clock.
   */
  public TimestampedCachingRequester newCachingRequester(
      Cache keyFunction,
      Requester requester,
      long ttl) {
    // The client's own clock is passed in, so every caching requester made by one client reads
    // time from the same source; ttl is forwarded unchanged.
    return TimestampedCachingRequester.create(
        keyFunction, requester, clock, ttl);
  }

  /**
   * Creates a new HttpRequester with the internal HTTP client and given components.
   */
  protected HttpRequester newHttpRequester(
      RequestConverter requestConverter,
      HttpResponseConverter responseConverter) {
    // Each call returns a new HttpRequester, but all of them share the single httpClient given at
    // construction.
    return new HttpRequester(httpClient, requestConverter, responseConverter);
  }
}
