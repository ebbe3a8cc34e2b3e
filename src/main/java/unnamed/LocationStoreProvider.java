/*
 * Builds and opens the persisted location store. It takes the context, session factory and task
 * executor from its providers. It configures a store file in the "unplugged" namespace with
 * LocationProto as its schema. It then attaches a client that carries the six preference keys
 * through LocationPrefsMigration.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class LocationStoreProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider sessionFactoryProvider;
    private final InjectProvider delegateHolder;

    public LocationStoreProvider(InjectProvider contextProvider, InjectProvider sessionFactoryProvider, InjectProvider delegateHolder) {
        this.contextProvider = contextProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        SessionFactory storageImpl = (SessionFactory) sessionFactoryProvider.get();
        InjectProvider provider = ((DelegatingProvider) delegateHolder).delegate;

        // The delegate must already be assigned; otherwise get() fails with IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        }

        TaskExecutor handle = (TaskExecutor) provider.get();
        Set scopes = AccountScopes.scopes;
        // The namespace is registered before being set on the builder that produces the store's
        // file URI.
        UriBuilder uriBuilder = new UriBuilder(context);
        AccountScopes.register("unplugged");
        uriBuilder.namespace = "unplugged";
        uriBuilder.fileName = "location_store_key_schema.pb";
        Uri uri = uriBuilder.build();

        // Default storage mode, caching on and cache version 3. The uri and schema are
        // null-checked with named exceptions before assignment.
        StoreConfig f = new StoreConfig();
        f.storageMode = StorageModes.DEFAULT;
        f.cacheEnabled = true;
        f.cacheVersion = 3;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        f.uri = uri;
        LocationProto schema = LocationProto.DEFAULT_INSTANCE;
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        f.schema = schema;

        // The client uses the application context, is persistent, and lists the same six keys that
        // LocationPrefsMigration reads. Its listener wraps that migration, so those values are
        // copied into the proto.
        ClientBuilder clientBuilder = new ClientBuilder(context.getApplicationContext(), handle);
        clientBuilder.persistent = true;
        clientBuilder.name = "location_store_key";
        clientBuilder.keys("accuracy_key", "lat_float_key", "long_float_key", "time_stamp_elapsed_nano_key", "time_stamp_key",
                "location_provider_key");
        LocationPrefsMigration migration = new LocationPrefsMigration();
        clientBuilder.listener = new ClientListenerAdapter(migration);
        final ClientSession d = clientBuilder.build();

        // The client is attached to the store before the config is built and opened, so the
        // migration belongs to the store being opened.
        f.createStore().attach(d);

        // A new session source is opened from the built config; getClass() throws
        // NullPointerException if open returned null.
        SessionSource e = storageImpl.open(f.build());
        e.getClass();
        return e;
    }
}
