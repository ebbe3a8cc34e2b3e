/*
 * Builds a new LivingRoomNotificationRevokeManager on each get() from eleven injected providers.
 * It wraps freshly fetched SharedPreferences in a new NotificationPreferences, builds a new
 * MdxNotificationEventLogger around an EventSender taken from the status logger factory's
 * delegate, and passes the Chime remover provider through uncalled, since the manager reads it on
 * each check. A null delegate for the event sender or the flags throws IllegalStateException
 * before the manager is created.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.identity.IncognitoController;

public final class LivingRoomNotificationRevokeManagerFactory implements Provider2
{
    private final InjectProvider prefsProvider;
    private final InjectProvider accountStoreProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider incognitoControllerProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider statusLoggerProvider;
    private final InjectProvider chimeRemoverProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider hostSettingsProvider;
    private final InjectProvider flagProvider;

    public LivingRoomNotificationRevokeManagerFactory(final InjectProvider prefsProvider, final InjectProvider accountStoreProvider, final InjectProvider clockProvider, final InjectProvider contextProvider, final InjectProvider incognitoControllerProvider, final InjectProvider eventBusProvider, final InjectProvider statusLoggerProvider, final InjectProvider chimeRemoverProvider, final InjectProvider dispatcherProvider, final InjectProvider hostSettingsProvider, final InjectProvider flagProvider) {
        this.prefsProvider = prefsProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.incognitoControllerProvider = incognitoControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.statusLoggerProvider = statusLoggerProvider;
        this.chimeRemoverProvider = chimeRemoverProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.hostSettingsProvider = hostSettingsProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final LivingRoomNotificationRevokeManager get() {
        // prefsProvider must be a NotificationPreferencesProvider; its inner SharedPreferences
        // provider is used directly, giving the same wrapper its get() would build.
        final SharedPreferences sharedPreferences = (SharedPreferences)((NotificationPreferencesProvider)this.prefsProvider).sharedPreferencesProvider.get();
        final NotificationPreferences notificationPreferences = new NotificationPreferences(sharedPreferences);
        final NotificationPrefs notificationPrefs = (NotificationPrefs)this.accountStoreProvider.get();
        final TimeSource clock = (TimeSource)this.clockProvider.get();
        // The context provider is read through a bufy cast rather than called; any other provider
        // type fails with ClassCastException.
        final Context context = ((bufy)this.contextProvider).a.a;
        final IncognitoController incognitoController = (IncognitoController)this.incognitoControllerProvider.get();
        final EventBus eventBus = (EventBus)this.eventBusProvider.get();
        // statusLoggerProvider must be a StatusLoggerFactory whose eventSenderProvider is a
        // DelegatingProvider; the logger itself is built here rather than by that factory.
        final InjectProvider eventSenderProvider = ((DelegatingProvider)((StatusLoggerFactory)this.statusLoggerProvider).eventSenderProvider).delegate;
        if (eventSenderProvider == null) {
            throw new IllegalStateException();
        }
        final EventSender eventSender = (EventSender)eventSenderProvider.get();
        final MdxNotificationEventLogger mdxNotificationEventLogger = new MdxNotificationEventLogger(eventSender);
        // Passed as the provider itself, not its value; the manager casts it to ProviderHolder on
        // every Chime check, so it must be of that type.
        final InjectProvider chimeRemoverProvider = this.chimeRemoverProvider;
        final ConfigSource dispatcher = (ConfigSource)this.dispatcherProvider.get();
        final ManagerContext managerContext = (ManagerContext)this.hostSettingsProvider.get();
        // The flag delegate is checked last, after every other dependency has already been
        // fetched.
        final InjectProvider delegate = ((DelegatingProvider)this.flagProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        final PackedBits packedBits = (PackedBits)delegate.get();
        // The flags become the manager's PackedBits, from which it reads the int at 1073951412
        // once.
        return new LivingRoomNotificationRevokeManager(notificationPreferences, notificationPrefs, context, incognitoController, eventBus, mdxNotificationEventLogger, chimeRemoverProvider, dispatcher, managerContext, packedBits);
    }
}
