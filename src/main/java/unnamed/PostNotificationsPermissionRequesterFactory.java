/*
 * Injection provider that builds a new PostNotificationsPermissionRequesterImpl on each get. It
 * collects the application context, scheduler, storage, prompt state and clock from its providers.
 * It creates a non-shared interaction logger by calling create(false) on the logging module's
 * optional source. The denied and prompt element providers are wrapped as Lazy, so each element is
 * built only when first requested.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

public final class PostNotificationsPermissionRequesterFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider deniedEventProvider;
    private final InjectProvider loggingModuleProvider;
    private final InjectProvider mdcProvider;
    private final InjectProvider promptEventProvider;
    private final InjectProvider promptStateProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider storageProvider;
    private final InjectProvider clockProvider;

    /**
     * Parameter names differ from the fields they fill, and the mapping is by position: fourth is
     * storage, fifth prompt state, sixth logging module, seventh denied element, eighth prompt
     * element, ninth clock.
     */
    public PostNotificationsPermissionRequesterFactory(InjectProvider mdcContext, InjectProvider context, InjectProvider scheduledServiceProvider, InjectProvider rootPhaseProvider, InjectProvider rootPhaseProvider2, InjectProvider loggingEventBuilderProvider, InjectProvider loggingEventBuilderProvider2, InjectProvider loggingEventBuilderProvider3, InjectProvider timeSourceProvider) {
        this.mdcProvider = mdcContext;
        this.contextProvider = context;
        this.schedulerProvider = scheduledServiceProvider;
        this.storageProvider = rootPhaseProvider;
        this.promptStateProvider = rootPhaseProvider2;
        this.loggingModuleProvider = loggingEventBuilderProvider;
        this.deniedEventProvider = loggingEventBuilderProvider2;
        this.promptEventProvider = loggingEventBuilderProvider3;
        this.clockProvider = timeSourceProvider;
    }

    @Override
    public final Object get() {
        PlaceholderConfig config = (PlaceholderConfig) this.mdcProvider.get();
        // The context is read from a ContextProviderHolder's held context rather than through get,
        // so contextProvider must be of that type or a ClassCastException follows.
        Context applicationContext = ((ContextProviderHolder) this.contextProvider).holder.context;
        ScheduledExecutorService scheduledService = (ScheduledExecutorService) this.schedulerProvider.get();
        PromptStorage storage = (PromptStorage) this.storageProvider.get();
        NotificationPrefs notificationPrefs = (NotificationPrefs) this.promptStateProvider.get();
        // The chain of casts requires the logging module provider to be an InteractionHolder
        // holding an OptionalHolder2 whose value is an InteractionLoggerSource.
        InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) this.loggingModuleProvider).holder).value).create(false);
        Lazy deniedEventLazyProvider = ScopedProvider.lazy(this.deniedEventProvider);
        Lazy promptEventLazyProvider = ScopedProvider.lazy(this.promptEventProvider);
        TimeSource clockSource = (TimeSource) this.clockProvider.get();
        return new PostNotificationsPermissionRequesterImpl(applicationContext, scheduledService, storage, notificationPrefs, interactionLogger, deniedEventLazyProvider, promptEventLazyProvider, clockSource);
    }
}
