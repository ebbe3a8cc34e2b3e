/*
 * Injection factory that builds the SessionSource which persists AdInfoCacheProto to the file
 * ad_info_cache.pb under the module "unplugged". It gets the executor, builds the file Uri and
 * fills a StoreConfigBuilder with the default variant and the proto's default instance as schema.
 * It also attaches a SharedPreferences migration that reads the two listed keys through
 * SharedPreferencesMigration. The SessionFactory's create produces the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class AdInfoStoreFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider executorProvider;

    public AdInfoStoreFactory(InjectProvider contextProvider, InjectProvider clientProvider, InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        SessionFactory client = (SessionFactory) this.clientProvider.get();
        DelegatingProvider executorSource = (DelegatingProvider) this.executorProvider;
        InjectProvider executor;
        executor = executorSource.delegate;
        // Without a delegate, get() throws IllegalStateException after the Context and
        // SessionFactory have already been obtained.
        if (executor != null) {
            ListeningExecutorService executorService = (ListeningExecutorService) executor.get();
            Set reserved = AccountScopes.RESERVED;
            UriBuilder uriBuilder = new UriBuilder(context);
            // The module name passed to AccountScopes.validate is the same one set on the builder
            // on the next line.
            AccountScopes.validate("unplugged");
            uriBuilder.module = "unplugged";
            uriBuilder.fileName = "ad_info_cache.pb";
            Uri uri = uriBuilder.build();
            StoreConfigBuilder options = new StoreConfigBuilder();
            options.variant = StoreVariants.DEFAULT;
            options.enabled = true;
            options.mode = 3;
            // A null uri throws "Null uri" and a null default instance throws "Null schema", each
            // before any migration or session is built.
            if (uri != null) {
                options.uri = uri;
                AdInfoCacheProto defaultInstance = AdInfoCacheProto.DEFAULT_INSTANCE;
                if (defaultInstance != null) {
                    options.schema = defaultInstance;
                    // The migration uses the application context and the same executor the store
                    // was given.
                    PreferencesMigrationBuilder builder = new PreferencesMigrationBuilder(context.getApplicationContext(), executorService);
                    builder.active = true;
                    builder.preferencesName = "youtube.unplugged.adinfocache";
                    // These are the two keys SharedPreferencesMigration reads; if the migration's
                    // allowed-key set is non-null and lacks either key, it throws
                    // IllegalArgumentException.
                    builder.keys("ad_id", "is_limit_ad_tracking_enabled");
                    SharedPreferencesMigration migration = new SharedPreferencesMigration();
                    builder.migration = new ClientListenerAdapter(migration);
                    ClientSession clientSession = builder.build();
                    options.migrations().e(clientSession);
                    SessionSource session = client.create(options.build());
                    // getClass() makes a null result from create throw NullPointerException, so
                    // this factory never returns null.
                    session.getClass();
                    return session;
                }
                throw new NullPointerException("Null schema");
            }
            throw new NullPointerException("Null uri");
        } else {
            throw new IllegalStateException();
        }
    }
}
