/*
 * Opens the proto-backed store for frequency-cap records. It builds a file URI in the renderingui
 * module and configures a store with the FrequencyCapStore default instance as schema. It opens
 * the store through the injected session and wraps the future-backed handle in a
 * ProtoSettingsStore.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class FrequencyCapStoreProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider queryProvider;

    public FrequencyCapStoreProvider(InjectProvider contextProvider, InjectProvider queryProvider) {
        this.contextProvider = contextProvider;
        this.queryProvider = queryProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        SessionFactory session = (SessionFactory) this.queryProvider.get();
        FrequencyCapStore schema = FrequencyCapStore.DEFAULT_INSTANCE;

        Set scopes = AccountScopes.reservedNames;
        UriBuilder uriBuilder = new UriBuilder(context);
        AccountScopes.checkName("renderingui");
        uriBuilder.module = "renderingui";
        uriBuilder.fileName = "frequency_cap_proto.pb";
        Uri uri = uriBuilder.build();

        StoreConfigBuilder cacheBuilder = new StoreConfigBuilder();
        cacheBuilder.options = DefaultStoreOptions.INSTANCE;
        cacheBuilder.enabled = true;
        cacheBuilder.mode = 3;

        // The schema and URI are checked for null before being stored, and each failure names the
        // missing field.
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        cacheBuilder.schema = schema;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        cacheBuilder.uri = uri;

        // Each get opens a new store handle; nothing is cached here.
        DataStoreHandle future = StoreFutures.wrap(session.open(cacheBuilder.build()));
        return new ProtoSettingsStore(future, schema);
    }
}
