/*
 * Builds a settings store each time get() is called. It takes a Context from contextSource and a
 * SessionFactory from clientSource, and builds a file Uri for module
 * "disk_cache_serving_context_module" and file "disk_cache_serving_context.pb". A
 * StoreOptionsBuilder gets the shared defaults, that Uri and the ServingContextProto default
 * instance as schema. The factory creates the store, DataStoreAdapter adapts it to a
 * SettingsDataStore, and the result is wrapped with the same schema in a ProtoSettingsStore.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class DiskCacheServingContextProvider implements Provider2 {
  private final InjectProvider contextSource;

  private final InjectProvider clientSource;

  public DiskCacheServingContextProvider(final InjectProvider contextSource, final InjectProvider clientSource) {
    this.contextSource = contextSource;
    this.clientSource = clientSource;
  }

  @Override
  public final Object get() {
    // The cast requires contextSource to be a bufy; any other provider fails here with
    // ClassCastException.
    Context context = ((bufy) contextSource).a.a;
    SessionFactory sessionFactory = (SessionFactory) clientSource.get();
    Set scopes = AccountScopes.scopes;
    UriBuilder builder = new UriBuilder(context);
    AccountScopes.validate("disk_cache_serving_context_module");
    String scope = "disk_cache_serving_context_module";
    builder.module = scope;
    String fileName = "disk_cache_serving_context.pb";
    builder.fileName = fileName;
    Uri uri = builder.build();
    StoreOptionsBuilder options = new StoreOptionsBuilder();
    options.defaults = StoreDefaults.instance;
    options.enabled = true;
    options.mode = 3;

    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    options.uri = uri;
    ServingContextProto schema = ServingContextProto.defaultInstance;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    options.schema = schema;
    SettingsDataStore settingsDataStore = DataStoreAdapter.adapt(sessionFactory.create(options.build()));
    return new ProtoSettingsStore(settingsDataStore, schema);
  }
}
