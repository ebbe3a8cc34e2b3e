/*
 * Opens the proto-backed offline settings store. It registers the offline scope, builds a Uri for
 * offline_settings.schema.pb in the offline namespace, and sets store options to the default
 * handler, sync on write, version 3 and the settings schema. It then opens a session with those
 * options and wraps the adapted data store and the schema in a ProtoSettingsStore.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class OfflineSettingsStoreFactory implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider sessionFactoryProvider;

   public OfflineSettingsStoreFactory(InjectProvider contextProvider, InjectProvider sessionFactoryProvider) {
      this.contextProvider = contextProvider;
      this.sessionFactoryProvider = sessionFactoryProvider;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.contextProvider).a.a;
      SessionFactory sessionFactory = (SessionFactory)this.sessionFactoryProvider.get();
      Set scopes = AccountScopes.scopes;
      UriBuilder uriBuilder = new UriBuilder(context);
      AccountScopes.addScope("offline");
      uriBuilder.namespace = "offline";
      uriBuilder.fileName = "offline_settings.schema.pb";
      Uri uri = uriBuilder.build();
      StoreOptionsBuilder options = new StoreOptionsBuilder();
      options.handler = Handlers.DEFAULT;
      options.syncOnWrite = true;
      options.version = 3;
      OfflineSettingsProto schema = OfflineSettingsProto.DEFAULT_INSTANCE;
      // Schema and uri must both be non-null before the session is opened; if either is missing,
      // get ends with a NullPointerException that names it.
      if (schema != null) {
         options.schema = schema;
         if (uri != null) {
            options.uri = uri;
            UniversalDataStore store = DataStoreAdapter.adapt(sessionFactory.open(options.build()));
            return new ProtoSettingsStore(store, schema);
         } else {
            throw new NullPointerException("Null uri");
         }
      } else {
         throw new NullPointerException("Null schema");
      }
   }
}
