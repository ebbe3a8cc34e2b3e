/*
 * Builds a protobuf-backed settings store for DeviceContextProto, kept in notification.pb under a
 * notification path. Each get() picks an executor from a priority flag, sets up a migration that
 * runs DeviceContextMigrator over nine legacy preference keys, registers two listeners on the
 * request, and wraps the resulting data source with the schema. Resolution stops at the first
 * failure, such as an unset settings delegate.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationStoreProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider cacheProvider;
  private final InjectProvider accountProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider channelProvider;

  public NotificationStoreProvider(InjectProvider contextProvider, InjectProvider cacheProvider, InjectProvider accountProvider, InjectProvider settingsProvider, InjectProvider channelProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextProvider).a.a;
    // A null settings delegate throws IllegalStateException before the cache or account providers
    // are used.
    InjectProvider settingsSupplier = ((DelegatingProvider) settingsProvider).delegate;
    if (settingsSupplier == null) {
      throw new IllegalStateException();
    }
    Provider cacheProvider = this.cacheProvider;
    ThreadPoolBundle settings = (ThreadPoolBundleImpl) settingsSupplier.get();
    // The account name is the optional channel value when present, otherwise the fixed default
    // string given here.
    String accountName = (String) ((Optional) ((OptionalHolder2) ((ServiceModule) channelProvider).holder).value).orElse("youtube");
    accountName.getClass();
    SessionFactory sessionFactory = (SessionFactory) cacheProvider.get();
    FlagBuffer flags = settings.flags;
    int priorityFlag = StartupConstants.VALUE;
    // Priorities outside 1 to 5 fall back to 3: a flag value of 0 or 7 gives 3, while 4 is used as
    // is.
    int priority = flags.getInt(1073945405);
    if ((priority <= 0) || (priority > 5)) {
      priority = 3;
    }
    InjectProvider accountStoreProvider = this.accountProvider;
    // The chosen priority selects the executor shared by the migration setup and the
    // migrating-settings listener.
    TaskExecutor continuationExecutor = (TaskExecutor) settings.getExecutor(priority);
    Set contextScopes = AccountScopes.scopes;
    UriBuilder uriBuilder = new UriBuilder(context);
    // The notification scope is registered before the URI is built for that same path.
    AccountScopes.register("notification");
    uriBuilder.path = "notification";
    uriBuilder.fileName = "notification.pb";
    Uri uri = uriBuilder.build();
    IsBadgeOrChannelKey isBadgeOrChannelKey = new IsBadgeOrChannelKey();
    HasBadgeCount hasBadgeCount = new HasBadgeCount();
    ChannelKeyProvider channelKeyProvider = new ChannelKeyProvider();
    ChannelCountProvider channelCountProvider = new ChannelCountProvider();
    MigratingSettings migratingSettings = new MigratingSettings(accountStoreProvider, isBadgeOrChannelKey, hasBadgeCount, channelKeyProvider, channelCountProvider, continuationExecutor);
    MigrationBuilder migrationBuilder = new MigrationBuilder(context.getApplicationContext(), continuationExecutor);
    // These nine keys are the same ones DeviceContextMigrator checks against its allowed key set
    // and reads, so the two lists have to change together.
    migrationBuilder.setKeys(new String[]{"DeviceContextCache.KEY_PROTO", "DeviceContextCache.KEY_TIMESTAMP", "gcm_registration_id", "com.google.android.libraries.youtube.notification.pref.last_notification_registration_time", "pending_notification_registration", "com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled", "com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS", "com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled", "device_context_app_last_opened"});
    migrationBuilder.checkMigrated = true;
    migrationBuilder.accountName = accountName;
    DeviceContextMigrator preferenceMigrator = new DeviceContextMigrator();
    migrationBuilder.listener = new ClientListenerAdapter(preferenceMigrator);
    ClientSession listenerHandle = migrationBuilder.build();
    RequestBuilder requestBuilder = new RequestBuilder();
    requestBuilder.policy = Policies.defaultPolicy;
    requestBuilder.enabled = true;
    requestBuilder.retries = 3;
    DeviceContextProto schema = DeviceContextProto.defaultInstance;
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    requestBuilder.schema = schema;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    requestBuilder.uri = uri;
    // The migrating-settings listener is added before the migration session listener.
    requestBuilder.getOptions().addListener(migratingSettings);
    requestBuilder.getOptions().addListener(listenerHandle);
    SessionSource dataSource = sessionFactory.create(requestBuilder.build());
    // The store pairs the data source with the same default-instance schema used in the request.
    return new ProtoSettingsStore(DataStores.of(dataSource), schema);
  }
}
