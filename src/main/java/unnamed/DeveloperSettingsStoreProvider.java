/*
 * Builds a persistent store session for the developer settings file. The session uses a URI in the
 * "offline" namespace naming developer_setting_schema.pb, the default policy, up to 3 retries, and
 * the WrappedItemMessage default instance as schema. The session factory is fetched from the
 * second provider, and create is called on it, on every get.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class DeveloperSettingsStoreProvider implements InjectProvider {
    private final InjectProvider contextProvider;
    private final InjectProvider storeFactoryProvider;

    public DeveloperSettingsStoreProvider(InjectProvider lazyProvider, InjectProvider lazyProvider2) {
        this.contextProvider = lazyProvider;
        this.storeFactoryProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        SessionFactory sessionFactory = (SessionFactory) storeFactoryProvider.get();
        Set knownScopes = AccountScopes.knownScopes;
        UriBuilder uriBuilder = new UriBuilder(context);
        // The namespace is passed to AccountScopes.validate before it is set on the builder.
        AccountScopes.validate("offline");
        uriBuilder.namespace = "offline";
        uriBuilder.fileName = "developer_setting_schema.pb";
        Uri uri = uriBuilder.build();
        SessionConfigBuilder sessionConfigBuilder = new SessionConfigBuilder();
        sessionConfigBuilder.policy = SessionPolicy.DEFAULT;
        sessionConfigBuilder.persistent = true;
        sessionConfigBuilder.maxRetries = 3;
        // A null uri or schema throws a NullPointerException naming the missing field before the
        // factory is reached.
        if (uri != null) {
            sessionConfigBuilder.uri = uri;
            WrappedItemMessage wrappedItemMessage = WrappedItemMessage.defaultInstance;
            if (wrappedItemMessage != null) {
                sessionConfigBuilder.schema = wrappedItemMessage;
                SessionSource create = sessionFactory.create(sessionConfigBuilder.build());
                // getClass acts as a null check on the created session.
                create.getClass();
                return create;
            }
            throw new NullPointerException("Null schema");
        }
        throw new NullPointerException("Null uri");
    }
}
