/*
 * Builds the persisted settings store. It points a StoreOptions at the client_setting_schema.pb
 * file in the unplugged namespace and uses the TripleListMessage default instance as its schema.
 * It then attaches a session built with every ClientSetting prefKey and a SharedPrefsMigration
 * listener, and passes the options to the injected SessionFactory. Each get call builds a new
 * store.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class ClientSettingsStoreProvider implements Provider2 {
    /**
     * Cast to ApplicationComponent in get; its module's context is read directly rather than
     * through get().
     */
    private final InjectProvider contextProvider;
    private final InjectProvider storeBuilderProvider;
    /**
     * Cast to DelegatingProvider in get; its delegate supplies the background
     * ListeningExecutorService, and get throws IllegalStateException while that delegate is null.
     */
    private final InjectProvider schemaProvider;

    public ClientSettingsStoreProvider(InjectProvider contextProvider, InjectProvider storeBuilderProvider, InjectProvider schemaProvider) {
        this.contextProvider = contextProvider;
        this.storeBuilderProvider = storeBuilderProvider;
        this.schemaProvider = schemaProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Context context = ((ApplicationComponent) this.contextProvider).module.context;
        SessionFactory factory = (SessionFactory) this.storeBuilderProvider.get();
        InjectProvider executorProvider = ((DelegatingProvider) this.schemaProvider).delegate;
        if (executorProvider != null) {
            ListeningExecutorService backgroundExecutor2 = (ListeningExecutorService) executorProvider.get();
            Set<String> set = AccountScopes.SCOPES;
            UriBuilder recordUri = new UriBuilder(context);
            AccountScopes.register("unplugged");
            recordUri.namespace = "unplugged";
            recordUri.fileName = "client_setting_schema.pb";
            Uri build = recordUri.build();
            StoreOptions options = new StoreOptions();
            options.mode = StorageModes.DEFAULT;
            options.enabled = true;
            options.version = 3;
            // A null uri or schema throws NullPointerException naming the missing field.
            if (build != null) {
                options.uri = build;
                TripleListMessage schema = TripleListMessage.defaultInstance;
                if (schema != null) {
                    options.schema = schema;
                    Context app = context.getApplicationContext();
                    StoreBuilder builder = new StoreBuilder(app, backgroundExecutor2);
                    builder.persistent = true;
                    builder.storeName = "youtube";
                    // The session gets every ClientSetting prefKey as its keys, in enum order.
                    String[] list = new String[ClientSetting.values().length];
                    for (int i = 0; i < ClientSetting.values().length; i++) {
                        list[i] = ClientSetting.values()[i].prefKey;
                    }
                    builder.setKeys(list);
                    // The listener wraps SharedPrefsMigration, which rebuilds the document from
                    // SharedPreferences values.
                    builder.listener = new ClientListenerAdapter(new SharedPrefsMigration());
                    ClientSession build2 = builder.build();
                    options.getBuilder().attach(build2);
                    SessionSource record = (SessionSource) factory.create(options.build());
                    // Null check: a null store from the factory throws NullPointerException here.
                    record.getClass();
                    return record;
                }
                throw new NullPointerException("Null schema");
            }
            throw new NullPointerException("Null uri");
        }
        throw new IllegalStateException();
    }
}
