/*
 * Builds the store for PlayabilitySettings kept at player/playability_settings.pb, with a
 * preferences migration attached. The migration gets AdultKeyFilter to pick the two confirmation
 * key prefixes, ConfirmationFlagMapper and ConfirmationFlagSetter to read and write the version
 * field, and ConfirmationMergeFunction to copy entries into the settings. It also gets the
 * executor from the bound delegate. The session factory opens a source from these options, and the
 * result is adapted and paired with the default schema.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.net.Uri;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the playability settings store backed by {@code player/playability_settings.pb},
 * migrated from the adult-confirmation preferences.
 */
public final class ProtoSettingsProvider implements Provider2 {
    private final InjectProvider delegateHolder;
    private final InjectProvider contextProvider;
    private final InjectProvider sessionFactoryProvider;
    private final InjectProvider preferencesProvider;

    public ProtoSettingsProvider(InjectProvider contextProvider, InjectProvider sessionFactoryProvider, InjectProvider preferencesProvider, InjectProvider delegateHolder) {
        this.contextProvider = contextProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
        // The executor delegate must be bound before get is called; otherwise this throws
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        InjectProvider c = this.preferencesProvider;
        Provider b = this.sessionFactoryProvider;
        ListeningExecutorService executor = (ListeningExecutorService) delegate.get();
        SessionFactory sessionFactory = (SessionFactory) b.get();
        Set names = AccountScopes.names;
        UriBuilder uriBuilder = new UriBuilder(context);
        // The module name is validated against the account scopes before it is set on the URI
        // builder.
        AccountScopes.validate("player");
        uriBuilder.module = "player";
        uriBuilder.relativePath = "playability_settings.pb";
        // Built from module player and relative path playability_settings.pb.
        Uri uri = uriBuilder.build();
        AdultKeyFilter adultKeyFilter = new AdultKeyFilter();
        ConfirmationFlagMapper confirmationFlagMapper = new ConfirmationFlagMapper();
        ConfirmationFlagSetter confirmationFlagSetter = new ConfirmationFlagSetter();
        ConfirmationMergeFunction confirmationMergeFunction = new ConfirmationMergeFunction();
        PreferencesStore preferencesStore = new PreferencesStore(c, adultKeyFilter, confirmationFlagMapper, confirmationFlagSetter, confirmationMergeFunction, executor);
        StoreOptionsBuilder options = new StoreOptionsBuilder();
        options.handler = DefaultStoreHandler.INSTANCE;
        options.enabled = true;
        options.mode = 3;
        PlayabilitySettings schema = PlayabilitySettings.DEFAULT_INSTANCE;
        // A missing schema or URI fails here with a message naming it.
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        options.schema = schema;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        options.uri = uri;
        // The preferences migration is registered before build, so it is part of the options the
        // session is created from.
        options.migrations().e(preferencesStore);
        SessionSource source = sessionFactory.create(options.build());
        // The default instance is passed again next to the adapted source, as well as being set as
        // the options' schema.
        return new ProtoSettingsStore(StoreAdapters.adapt(source), schema);
    }
}
