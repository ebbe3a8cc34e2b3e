/*
 * Dependency-injection provider that builds a new DefaultVisitorIdDecorator on each get call,
 * pulling the visitor data store and the optional bootstrap store from its two injected providers
 * at that moment rather than at creation.
 */
package com.google.android.libraries.youtube.net.visitorid;

import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import j$.util.Optional;

import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class DefaultVisitorIdDecorator_Factory implements Provider2 {
  private final InjectProvider visitorDataStoreProvider;
  private final InjectProvider bootstrapStoreProvider;

  private DefaultVisitorIdDecorator_Factory(
      InjectProvider visitorDataStoreProvider,
      InjectProvider bootstrapStoreProvider) {
    this.visitorDataStoreProvider = visitorDataStoreProvider;
    this.bootstrapStoreProvider = bootstrapStoreProvider;
  }

  public static DefaultVisitorIdDecorator_Factory create(InjectProvider visitorDataStoreProvider, InjectProvider bootstrapStoreProvider) {
    return new DefaultVisitorIdDecorator_Factory(visitorDataStoreProvider, bootstrapStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the decorator without going through the
   * providers.
   */
  public static DefaultVisitorIdDecorator newInstance(VisitorDataStore visitorDataStore, Optional bootstrapStore) {
    return new DefaultVisitorIdDecorator(visitorDataStore, bootstrapStore);
  }

  @Override
  public DefaultVisitorIdDecorator get() {
    // Both providers are read again on every call, so a change in what they return reaches the
    // next instance.
    return newInstance((VisitorDataStore) visitorDataStoreProvider.get(), (Optional) bootstrapStoreProvider.get());
  }
}
