/*
 * Builds a new LivingRoomNotificationMatcher on every get call by resolving its dependencies from
 * the injected providers. Preferences come from a SharedPreferences instance wrapped in
 * NotificationPreferences. The session tracker comes through a delegating provider and the revoke
 * manager through its own factory. These three, plus the clock and the route filter, are the five
 * values handed to the matcher.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class LivingRoomNotificationMatcherFactory implements Provider2 {
  private final InjectProvider contextHolder;
  private final InjectProvider prefsProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider deviceRegistryProvider;
  private final InjectProvider notificationSinkProvider;
  private final InjectProvider apiProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider initializerProvider;

  public LivingRoomNotificationMatcherFactory(InjectProvider contextHolder, InjectProvider prefsProvider, InjectProvider clockProvider, InjectProvider settingsProvider, InjectProvider deviceRegistryProvider, InjectProvider notificationSinkProvider, InjectProvider apiProvider, InjectProvider loggerProvider, InjectProvider executorProvider, InjectProvider initializerProvider) {
    this.contextHolder = contextHolder;
    this.prefsProvider = prefsProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.deviceRegistryProvider = deviceRegistryProvider;
    this.notificationSinkProvider = notificationSinkProvider;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public final Object get() {
    bufw context = ((bufy) this.contextHolder).a;
    // Several providers are cast to concrete provider classes before use, so wiring in a different
    // provider type fails here with ClassCastException rather than at construction.
    SharedPreferences context2 = (SharedPreferences) ((SharedPreferencesProviderHolder) this.prefsProvider).sharedPreferencesProvider.get();
    NotificationPreferences context3 = new NotificationPreferences(context2);
    TimeSource context4 = (TimeSource) this.clockProvider.get();
    InjectProvider context5 = ((DelegatingProvider) this.settingsProvider).delegate;
    // A delegating provider whose delegate is still null makes get throw IllegalStateException
    // before any session tracker is resolved.
    if (context5 == null) throw new IllegalStateException();
    SessionTracker tracker = (SessionTracker) context5.get();
    CastRouteFilter context6 = (CastRouteFilter) this.deviceRegistryProvider.get();
    LivingRoomNotificationRevokeManager context7 = ((LivingRoomNotificationRevokeManagerFactory) this.notificationSinkProvider).get();
    ApiService context8 = (ApiService) this.apiProvider.get();
    EventLogger context9 = (EventLogger) this.loggerProvider.get();
    Executor context10 = (Executor) this.executorProvider.get();
    ((Initializer) this.initializerProvider).get();
    return new LivingRoomNotificationMatcher(context3, context4, tracker, context6, context7);
  }
}
