/*
 * Builds the persistent store for AdSignalsState, kept in file ads.pb under the ads module and
 * opened through the session factory from clientProvider. The store is given a SharedPreferences
 * migration that reads five legacy keys through AdSignalsPreferenceMigrator. The preferences file
 * it reads is named by the config Optional, or "youtube" when none is set. The clock delegate must
 * be set before get is called, and each call builds a new ProtoSettingsStore.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.Set;

import javax.inject.Provider;

public final class AdSignalsStoreProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider optionalProvider;

    public AdSignalsStoreProvider(InjectProvider contextProvider, InjectProvider clientProvider,
            InjectProvider configProvider, InjectProvider clockProvider, InjectProvider optionalProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        String preferencesName = (String) ((Optional) ((OptionalHolder2) ((ConfigOptionalProvider) this.configProvider).delegate).value)
                .orElse("youtube");
        preferencesName.getClass();
        InjectProvider clockDelegate = ((DelegatingProvider) clockProvider).delegate;
        if (clockDelegate == null) {
            throw new IllegalStateException();
        }
        TimeSource clock = (TimeSource) clockDelegate.get();
        // Example: a configured value of 6 has bit 2 set (6 & 2 = 2), giving false; 5 gives true;
        // an absent value gives true.
        Optional optionalBoolean = (Optional) ((OptionalHolder2) optionalProvider).value;
        // The store flag is on unless bit 2 of the configured value is set.
        boolean enabled = (Boolean) (true == optionalBoolean.isPresent()
                ? Optional.ofNullable(Boolean.valueOf((((Long) optionalBoolean.get()).longValue() & 2L) == 0L)) : optionalBoolean)
                .orElse(Boolean.TRUE);
        Set reservedNames = StorageUris.RESERVED_NAMES;
        UriBuilder uriBuilder = new UriBuilder(context);
        StorageUris.validateComponent("ads");
        uriBuilder.module = "ads";
        uriBuilder.fileName = "ads.pb";
        Uri uri = uriBuilder.build();
        StoreConfigBuilder configBuilder = new StoreConfigBuilder();
        configBuilder.handler = DefaultHandler.INSTANCE;
        // This value is replaced further down by the flag computed from the optional
        // configuration.
        configBuilder.enabled = true;
        configBuilder.setFlags = 3;
        AdSignalsState schema = AdSignalsState.DEFAULT_INSTANCE;
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        configBuilder.schema = schema;
        configBuilder.enabled = enabled;
        configBuilder.setFlags |= 1;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        Provider sessionFactoryProvider = this.clientProvider;
        configBuilder.uri = uri;
        Context applicationContext = context.getApplicationContext();
        // The migration reads preferences through the application context and uses the injected
        // clock; its key list matches the five keys AdSignalsPreferenceMigrator reads.
        SharedPreferencesMigrationBuilder migrationBuilder = new SharedPreferencesMigrationBuilder(applicationContext, clock);
        migrationBuilder.preferencesName = preferencesName;
        migrationBuilder.enabled = true;
        migrationBuilder.keys("last_ad_time", "last_ad_signals_adid", "last_ad_signals_lat", "last_ad_signals_identity",
                "last_ad_signals_timestamp");
        AdSignalsPreferenceMigrator migrator = new AdSignalsPreferenceMigrator();
        migrationBuilder.migrator = new MigrationFunction(migrator);
        SharedPreferencesMigration migration = migrationBuilder.build();
        configBuilder.migrations().append(migration);
        // The created store is adapted to futures and paired with the same default-instance schema
        // used in the config.
        AsyncStore store = StoreFutures.adapt(((SessionFactory) sessionFactoryProvider.get()).create(configBuilder.build()));
        return new ProtoSettingsStore(store, schema);
    }
}
