/*
 * Creates a LivingRoomNotificationRequestManager from fifteen injected providers. get() resolves
 * them in a fixed order, calling some directly and reading delegates out of DelegatingProvider
 * wrappers, and throws IllegalStateException once one of those delegates is null. Only the
 * binding, dispatcher, host-settings and flag values reach the manager, together with the queue
 * and listener providers, which are passed uncalled.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class LivingRoomNotificationRequestManagerFactory implements Provider2
{
    private final InjectProvider sessionProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider accountStoreProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider mdxProvider;
    private final InjectProvider sessionListProvider;
    private final InjectProvider bindingProvider;
    private final InjectProvider notificationStoreProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider hostSettingsProvider;
    private final InjectProvider flagProvider;
    
    public LivingRoomNotificationRequestManagerFactory(final InjectProvider sessionProvider, final InjectProvider preferencesProvider, final InjectProvider settingsProvider, final InjectProvider queueProvider, final InjectProvider listenerProvider, final InjectProvider accountStoreProvider, final InjectProvider eventBusProvider, final InjectProvider mdxProvider, final InjectProvider sessionListProvider, final InjectProvider bindingProvider, final InjectProvider notificationStoreProvider, final InjectProvider executorProvider, final InjectProvider dispatcherProvider, final InjectProvider hostSettingsProvider, final InjectProvider flagProvider) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.queueProvider = queueProvider;
        this.listenerProvider = listenerProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.eventBusProvider = eventBusProvider;
        this.mdxProvider = mdxProvider;
        this.sessionListProvider = sessionListProvider;
        this.bindingProvider = bindingProvider;
        this.notificationStoreProvider = notificationStoreProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.hostSettingsProvider = hostSettingsProvider;
        this.flagProvider = flagProvider;
    }
    
    @Override
    public final LivingRoomNotificationRequestManager get() {
        final MdxState mdxState = (MdxState)this.sessionProvider.get();
        // The preferences provider must be a NotificationPreferencesProvider; its inner
        // SharedPreferences provider is called directly, bypassing the wrapper's own get().
        final SharedPreferences sharedPreferences = (SharedPreferences)((NotificationPreferencesProvider)this.preferencesProvider).sharedPreferencesProvider.get();
        // The settings provider has to yield a TimeSource; a value of any other type fails this
        // cast.
        final TimeSource clock = (TimeSource)this.settingsProvider.get();
        final NotificationPrefs notificationPrefs = (NotificationPrefs)this.accountStoreProvider.get();
        // The event bus provider is read as a DelegatingProvider, not called. Its delegate, and every
        // delegate checked after it, must be set before get().
        final DelegatingProvider delegateHolder = (DelegatingProvider)this.eventBusProvider;
        final InjectProvider delegate = delegateHolder.delegate;
        // A null event-bus delegate jumps to the throw at the end without touching any later
        // provider.
        if (delegate != null) {
            final MdxSessionManager mdxSessionManager = (MdxSessionManager)delegate.get();
            // Unlike the other delegates, a null MDX session delegate throws right here; the
            // provider must be a SessionProviderHolder wrapping a DelegatingProvider.
            final InjectProvider delegate2 = ((DelegatingProvider)((SessionProviderHolder)this.mdxProvider).sessionProvider).delegate;
            if (delegate2 == null) {
                throw new IllegalStateException();
            }
            final Store store = (Store)delegate2.get();
            final InjectProvider delegate3 = ((DelegatingProvider)this.sessionListProvider).delegate;
            // Null delegates only stop the build after earlier work: e.g. with just the
            // session-list delegate unset, the MdxSessionManager and Store are already fetched
            // before the final throw.
            if (delegate3 != null) {
                final EventSender eventSender = (EventSender)delegate3.get();
                // The binding provider yields the EmptyFlagList that the manager initializes
                // before it subscribes.
                final EmptyFlagList emptyFlagList = (EmptyFlagList)this.bindingProvider.get();
                final InjectProvider delegate4 = ((DelegatingProvider)this.notificationStoreProvider).delegate;
                if (delegate4 != null) {
                    final Store store2 = (Store)delegate4.get();
                    final Executor executor = (Executor)this.executorProvider.get();
                    // The dispatcher provider supplies the ConfigSource whose observe() stream the
                    // manager subscribes to.
                    final ConfigSource dispatcher = (ConfigSource)this.dispatcherProvider.get();
                    final ManagerContext managerContext = (ManagerContext)this.hostSettingsProvider.get();
                    final InjectProvider delegate5 = ((DelegatingProvider)this.flagProvider).delegate;
                    if (delegate5 != null) {
                        // The queue and listener providers are handed over as providers; the
                        // manager calls them only in onAttached.
                        final InjectProvider listenerProvider = this.listenerProvider;
                        final InjectProvider queueProvider = this.queueProvider;
                        final PackedBits packedBits = (PackedBits)delegate5.get();
                        // Arguments follow the manager's parameter order, not this factory's field
                        // order; the flag delegate's value becomes the manager's PackedBits.
                        return new LivingRoomNotificationRequestManager(queueProvider, listenerProvider, emptyFlagList, dispatcher, managerContext, packedBits);
                    }
                }
            }
        }
        // Reached when the event-bus, session-list, notification-store or flag delegate is null.
        throw new IllegalStateException();
    }
}
