/*
 * Builds the settings store for the net module. A Uri for the file prodnet.pb under module net is
 * made and a data store options object is filled around it. The SessionFactory then creates a
 * session source from those options, and that source is wrapped in a data store and a
 * ProtoSettingsStore with the shared SessionSchema. provideSettingsStore is the entry point and
 * resolves the SessionFactory provider only when it is called.
 */
package com.google.android.libraries.youtube.net.dagger;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

import javax.inject.Provider;

import unnamed.AccountScopes;
import unnamed.DataStoreOptionsBuilder;
import unnamed.DataStores;
import unnamed.ProtoSettingsStore;
import unnamed.SerializerProvider;
import unnamed.SessionFactory;
import unnamed.SessionSchema;
import unnamed.SessionSource;
import unnamed.SettingsStore;
import unnamed.UriBuilder;

public abstract class NetSettingsStoreModule {
  private static final String NET_MODULE = "net";
  private static final String NET_PDS_FILE = "prodnet.pb";

  private NetSettingsStoreModule() {}

  static SettingsStore provideSettingsStore(
      Context context, Provider<SessionFactory> protoDataStoreFactoryProvider) {
    return provideProtoDataStoreSettingsStore(context, protoDataStoreFactoryProvider.get());
  }

  static ProtoSettingsStore provideProtoDataStoreSettingsStore(
      Context context, SessionFactory protoDataStoreFactory) {
    SessionSource<SessionSchema> protoDataStore =
        createProtoDataStore(context, protoDataStoreFactory);
    return new ProtoSettingsStore(
        DataStores.createDataStore(protoDataStore), SessionSchema.INSTANCE);
  }

  static SessionSource<SessionSchema> createProtoDataStore(
      Context context, SessionFactory protoDataStoreFactory) {
    Set modules = AccountScopes.modules;
    UriBuilder uriBuilder = new UriBuilder(context);
    // Every call registers the same name and asks for the same module and relative path.
    AccountScopes.register(NET_MODULE);
    uriBuilder.module = NET_MODULE;
    uriBuilder.relativePath = NET_PDS_FILE;
    Uri uri = uriBuilder.build();
    DataStoreOptionsBuilder options = new DataStoreOptionsBuilder();
    options.serializer = SerializerProvider.INSTANCE;
    options.enabled = true;
    options.retryCount = 3;
    // A null Uri from build() stops creation with NullPointerException before the options are
    // finished.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    options.uri = uri;
    SessionSchema schema = SessionSchema.INSTANCE;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    options.schema = schema;
    return protoDataStoreFactory.create(options.build());
  }
}
