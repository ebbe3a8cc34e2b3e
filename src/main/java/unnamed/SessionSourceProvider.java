/*
 * Builds the session source for the innertube store each time get is called. It takes the client
 * name, network config and session factory from its providers, points a request at a fixed
 * innertube.pb URI, and registers two migrations as client sessions. It then hands the finished
 * request to the session factory. Every call creates new builders, sessions and a new source, and
 * nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.Set;

public final class SessionSourceProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;
    private final InjectProvider networkConfigProvider;
    private final InjectProvider sessionFactoryProvider;

    public SessionSourceProvider(InjectProvider sourceProvider, InjectProvider sourceProvider2, InjectProvider sourceProvider3, InjectProvider sourceProvider4) {
        this.contextProvider = sourceProvider;
        this.configProvider = sourceProvider2;
        this.networkConfigProvider = sourceProvider3;
        this.sessionFactoryProvider = sourceProvider4;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        ServiceModule serviceModule = (ServiceModule) this.configProvider;
        // If the configured optional is empty, the client name falls back to "youtube"; both
        // migration clients below use the same name.
        String clientName = (String) ((Optional) ((OptionalHolder2) serviceModule.clientNameFactory).value).orElse("youtube");
        clientName.getClass();
        InjectProvider sourceProvider = ((DelegatingProvider) this.networkConfigProvider).delegate;
        // If the network config delegate is unset, get throws IllegalStateException before any
        // builder is created.
        if (sourceProvider != null) {
            NetworkConfig networkConfig = (NetworkConfig) sourceProvider.get();
            SessionFactory sessionFactory = (SessionFactory) this.sessionFactoryProvider.get();
            Set names = UriValidator.names;
            UriBuilder uriBuilder = new UriBuilder(context);
            // The namespace is validated before it is assigned to the URI builder.
            UriValidator.validate("innertube");
            uriBuilder.namespace = "innertube";
            uriBuilder.fileName = "innertube.pb";
            Uri uri = uriBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.variant = StoreVariant.DEFAULT;
            requestBuilder.enabled = true;
            requestBuilder.mode = 3;
            // The default schema instance goes into the request directly and also, wrapped in a
            // SchemaHolder, into its schemaHolder optional.
            InnertubeStoreData schema = InnertubeStoreData.defaultInstance;
            if (schema == null) {
                throw new NullPointerException("Null schema");
            }
            requestBuilder.schema = schema;
            if (uri == null) {
                throw new NullPointerException("Null uri");
            }
            requestBuilder.uri = uri;
            // Each migration client gets the application context, not the given context. They are
            // added in order: the player config supplier first, then attribution_data.
            ClientBuilder clientBuilder = new ClientBuilder(context.getApplicationContext(), networkConfig);
            clientBuilder.clientName = clientName;
            clientBuilder.setName("com.google.android.libraries.youtube.innertube.pref.player_config_supplier");
            PlayerConfigMigration playerConfigMigration = new PlayerConfigMigration();
            clientBuilder.listener = new ClientListenerAdapter(playerConfigMigration);
            ClientSession build = clientBuilder.build();
            requestBuilder.migrations().add(build);
            ClientBuilder clientBuilder2 = new ClientBuilder(context.getApplicationContext(), networkConfig);
            clientBuilder2.clientName = clientName;
            clientBuilder2.setName("attribution_data");
            AttributionDataMigration attributionDataMigration = new AttributionDataMigration();
            clientBuilder2.listener = new ClientListenerAdapter(attributionDataMigration);
            ClientSession build2 = clientBuilder2.build();
            requestBuilder.migrations().add(build2);
            SchemaHolder schemaHolder = new SchemaHolder(schema);
            requestBuilder.schemaHolder = com.google.common.base.Optional.of(schemaHolder);
            // getClass rejects a null result from makeSessionSource with a NullPointerException.
            SessionSource makeSessionSource = sessionFactory.makeSessionSource(requestBuilder.build());
            makeSessionSource.getClass();
            return makeSessionSource;
        }
        throw new IllegalStateException();
    }
}
