/*
 * Several bindings are cast to concrete provider types and read through their module, provider or
 * delegate fields rather than through their own get, so each binding must be of exactly that type
 * or get throws ClassCastException. The navigation, ordering and dismissal calls on
 * NotificationIntentsModule run before the intents are read. The client identity must be non-null,
 * and a missing error-logger delegate stops construction with IllegalStateException.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.Objects;

/**
 * Assembles a new ImageNotificationDecorator from its bindings on every get().
 */
public final class NotificationPipelineFactory implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider navProvider;
    private final InjectProvider orderProvider;
    private final InjectProvider dismissProvider;
    private final InjectProvider intentProvider;
    private final InjectProvider intentExtrasProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider notificationManagerProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider clientIdProvider;
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider executorProvider;

    public NotificationPipelineFactory(InjectProvider contextProvider, InjectProvider navProvider,
                                        InjectProvider orderProvider, InjectProvider dismissProvider,
                                        InjectProvider intentProvider, InjectProvider intentExtrasProvider,
                                        InjectProvider clockProvider, InjectProvider notificationManagerProvider,
                                        InjectProvider loggerProvider, InjectProvider clientIdProvider,
                                        InjectProvider errorLoggerProvider, InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.navProvider = navProvider;
        this.orderProvider = orderProvider;
        this.dismissProvider = dismissProvider;
        this.intentProvider = intentProvider;
        this.intentExtrasProvider = intentExtrasProvider;
        this.clockProvider = clockProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.clientIdProvider = clientIdProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The context is read through bufy's fields instead of a get call, so contextProvider must
        // be a bufy.
        Context context = ((bufy) contextProvider).a.a;
        ((NotificationIntentsModule) ((NavigationTargetProvider) navProvider).moduleProvider.get()).provideNavigation();
        ((NotificationIntentsModule) ((OrderingTargetProvider) orderProvider).moduleProvider.get()).provideOrdering();
        ((NotificationIntentsModule) ((DismissTargetProvider) dismissProvider).moduleProvider.get()).provideDismissal();
        // Both intents come from NotificationIntentsModule instances fetched through each
        // provider's moduleProvider, and they reach the decorator as the base intent and the
        // secondary intent, in that order.
        Intent baseIntent = ((NotificationIntentsModule) ((BaseIntentProvider) intentProvider).moduleProvider.get()).baseIntent();
        Intent secondaryIntent = ((NotificationIntentsModule) ((SecondaryIntentProvider) intentExtrasProvider).moduleProvider.get()).secondaryIntent();
        TimeSource clock = (TimeSource) clockProvider.get();
        NotificationManagerWrapper platformNotificationManager = (NotificationManagerWrapper) this.notificationManagerProvider.get();
        // The result of loggerProvider is cast to ImageLoader, the type the decorator receives as
        // its image loader.
        ImageLoader imageLoader = (ImageLoader) loggerProvider.get();
        Object clientName = ((WrappedProvider) clientIdProvider).provider.get();
        // requireNonNull throws NullPointerException for a null client name, so the Optional
        // handed to the decorator is always present.
        Optional clientIdentity = Optional.of(Objects.requireNonNull(clientName));
        // The error logger is reached through two casts down to a DelegatingProvider's delegate,
        // and a null delegate throws IllegalStateException before any logger is created.
        InjectProvider errorLoggerSource =
                ((DelegatingProvider) ((NotificationsErrorLoggerFactory) errorLoggerProvider).loggerProvider).delegate;
        if (errorLoggerSource == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) errorLoggerSource.get();
        // The ClientErrorLogger is wrapped in a new NotificationErrorReporter on each call.
        NotificationErrorReporter errorLogger = new NotificationErrorReporter(clientErrorLogger);
        // executorProvider must be a BackgroundSchedulerProvider, whose typed get returns the
        // scheduler without a further cast.
        BackgroundScheduler executor = ((BackgroundSchedulerProvider) executorProvider).get();
        return new ImageNotificationDecorator(context, baseIntent, secondaryIntent,
                clock, platformNotificationManager, imageLoader, clientIdentity, errorLogger,
                executor);
    }
}
