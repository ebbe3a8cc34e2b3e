/*
 * Sets the notification's tap target to a PendingIntent that either opens an activity or sends a
 * broadcast, chosen by the payload's presence bits. The constructor resolves the client streamz
 * logging config once, the same way the actions decorator does. handle passes the base intent to
 * the intent validator. buildIntent then copies it and attaches navigation, service, interaction,
 * identity and unplugged extras from the payload. Each PendingIntent gets a random request code,
 * and the validator Optional must hold a value or get() throws.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import j$.util.Optional;
import com.google.protobuf.AbstractMessageLite;

final class ContentIntentDecorator implements NotificationDecorator {
    /**
     * Activity intent supplied by the factory; used as the base when presence bit 2 is set.
     */
    private final Intent clickIntent;
    private final Context context;
    /**
     * Broadcast intent supplied by the factory; used as the base when presence bit 4 is set.
     */
    private final Intent dismissIntent;
    private final ClientStreamzConfig clientLoggingConfig;
    private final Optional intentValidator;

    /**
     * Resolves config as config.config when set, otherwise as the first value observed from
     * configFuture, using ClientConfig.DEFAULT_INSTANCE for a null value. This is done twice, the
     * second time to read clientStreamzConfig.
     */
    public ContentIntentDecorator(Context context, Intent clickIntent, Intent dismissIntent, AppConfigSource config, Optional intentValidator) {
        this.context = context;
        this.clickIntent = clickIntent;
        this.dismissIntent = dismissIntent;

        ClientConfig mainConfig = null;
        if (config.config != null) {
            mainConfig = config.config;
        } else {
            bvkf loader = config.configFuture;
            ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                bvlt registry = ErrorReporter6.t;
                // A NullPointerException passes through unchanged; other throwables go through
                // throwIfFatal and are rethrown wrapped in a NullPointerException.
                loader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            Object result = resultHolder.blockingGet();
            mainConfig = result != null ? (ClientConfig) result : defaultInstance;
        }

        if (mainConfig != null) {
            ClientConfig nestedConfig = null;
            if (config.config != null) {
                nestedConfig = config.config;
            } else {
                bvkf loader2 = config.configFuture;
                ClientConfig defaultInstance2 = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder2 = new FirstValueObserver();
                try {
                    bvlt registry = ErrorReporter6.t;
                    loader2.e(resultHolder2);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable t2) {
                    Exceptions.throwIfFatal(t2);
                    Exceptions.throwIfFatal(t2);
                    NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe2.initCause(t2);
                    throw npe2;
                }
                Object result2 = resultHolder2.blockingGet();
                nestedConfig = result2 != null ? (ClientConfig) result2 : defaultInstance2;
            }
            // Missing streamz settings fall back to the default instance.
            ClientStreamzConfig loggingConfig = nestedConfig.clientStreamzConfig;
            if (loggingConfig == null) {
                loggingConfig = ClientStreamzConfig.defaultInstance;
            }
            this.clientLoggingConfig = loggingConfig;
        } else {
            this.clientLoggingConfig = null;
        }

        this.intentValidator = intentValidator;
    }

    @Override
    public final void handle(NotificationPayload response,
                             InteractionLogger interactionLogger,
                             NotificationIdentity identity,
                             NotificationBuilder notification) {
        int flags = response.presenceBits;
        // Bit 2 is checked before bit 4, so a payload with both opens the activity; with neither,
        // contentIntent keeps its previous value.
        if ((flags & 0x2) != 0) {
            // Open an activity
            Optional optValidator = intentValidator;
            optValidator.isPresent();
            IntentValidator validator = (IntentValidator) optValidator.get();
            Intent clickIntent = this.clickIntent;
            // The validator receives the base intent here and again inside buildIntent.
            validator.send(clickIntent, getClass());

            Context ctx = this.context;
            Intent intent = buildIntent(response, clickIntent, interactionLogger);

            double rand = Math.random();
            // Produces a random request code from 0 to 2147483646; for example, a rand of 0.5
            // gives 1073741823. Distinct request codes keep PendingIntents for different
            // notifications from matching each other and replacing one another's extras.
            int randomInt = (int) (rand * 2147483647.0);

            // The same flags value is used both to prepare the intent and to create the
            // PendingIntent.
            Intent finalIntent = SafeIntents.prepare(intent, 1140850688);
            PendingIntent pendingIntent = PendingIntent.getActivity(ctx, randomInt, finalIntent, 1140850688);
            // Overwrites any content intent set earlier on the builder.
            notification.contentIntent = pendingIntent;
        } else if ((flags & 0x4) != 0) {
            // Send a broadcast
            Optional optValidator = intentValidator;
            optValidator.isPresent();
            IntentValidator validator = (IntentValidator) optValidator.get();
            Intent dismissIntent = this.dismissIntent;
            validator.send(dismissIntent, getClass());

            Context ctx = this.context;
            Intent intent = buildIntent(response, dismissIntent, interactionLogger);

            double rand = Math.random();
            int randomInt = (int) (rand * 2147483647.0);

            Intent finalIntent = SafeIntents.prepare(intent, 1140850688);
            // Same as the activity path, but creates the PendingIntent with getBroadcast.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, randomInt, finalIntent, 1140850688);
            notification.contentIntent = pendingIntent;
        }
    }

    /**
     * Unlike the per-action extras, these fields are attached without checking their presence
     * bits; absent messages are replaced by their default instances before serialising.
     */
    final Intent buildIntent(NotificationPayload response, Intent baseIntent, InteractionLogger interactionLogger) {
        Intent intent = new Intent(baseIntent);
        Optional optValidator = intentValidator;
        optValidator.isPresent();
        IntentValidator validator = (IntentValidator) optValidator.get();
        validator.send(baseIntent, getClass());

        Command navEndpoint = response.navigationEndpoint;
        if (navEndpoint == null) {
            navEndpoint = Command.defaultInstance;
        }

        boolean hasScreen = (response.presenceBits & 0x4000) != 0;
        // The screen flag comes from payload presence bit 0x4000.
        NavigationExtras.attachNavigationEndpointWithScreen(intent, navEndpoint, interactionLogger, hasScreen);

        Command serviceEndpoint = response.serviceEndpoint;
        if (serviceEndpoint == null) {
            serviceEndpoint = Command.defaultInstance;
        }
        if (serviceEndpoint != null) {
            intent.putExtra("service_endpoint", serviceEndpoint.toByteArray());
        }

        // Clicks are tagged "CLICKED" only when a logging config exists and has logging enabled.
        if (clientLoggingConfig != null && clientLoggingConfig.loggingEnabled) {
            intent.putExtra("push_notification_clientstreamz_logging", "CLICKED");
        }

        Command interactionsEndpoint = response.recordInteractionsEndpoint;
        if (interactionsEndpoint == null) {
            interactionsEndpoint = Command.defaultInstance;
        }
        InteractionsExtras.attachRecordInteractionsEndpoint(intent, interactionsEndpoint);

        AbstractMessageLite identityEntry = response.identityToken;
        if (identityEntry == null) {
            identityEntry = AccountEntry.defaultInstance;
        }
        if (identityEntry != null) {
            intent.putExtra("identity_token", identityEntry.toByteArray());
        }

        OfflineTimestampProto timestampProto = response.unpluggedParams;
        if (timestampProto == null) {
            timestampProto = OfflineTimestampProto.DEFAULT_INSTANCE;
        }
        if (timestampProto != null) {
            long timestampMicros = timestampProto.timestampMicros;
            // Unplugged params are attached only for a non-zero timestamp, so a payload whose
            // timestampMicros is 0 gets no such extra.
            if (timestampMicros != 0) {
                intent.putExtra("com.google.android.apps.youtube.unplugged.unplugged_notification_params_extra", timestampProto.toByteArray());
            }
        }

        return intent;
    }
}
