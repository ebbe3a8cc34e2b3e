/*
 * Intercepts incoming notification messages for an account. It first checks that the target
 * account matches the identity currently signed in. It then tries to parse the payload as a silent
 * message, and failing that as a regular notification. Silent messages are recorded as received,
 * queue a command task on the executor when their lowest presence bit is set, and are always
 * consumed. Regular notifications record a receipt and queue their payloads when any exist. Every
 * message that is neither rejected nor silent gets an interaction-logging screen logged under its
 * request id and is returned as not intercepted.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Objects;
import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

final class ChimeMessageHandler implements NotificationReceivedHandler {
    /**
     * Public so that ReceivedTargetRunnable and ReceivedPayloadRunnable can reach the dispatcher
     * when the executor runs them.
     */
    public final ChimeEventDispatcher dispatcher;
    private final Executor executor;
    private final ChimePayloadParser payloadParser;
    private final AccountNameResolver accountNameResolver;
    private final ChimeMetrics metrics;
    private final NotificationScreenLogger notificationScreenLogger;
    private final ScreenLogger screenLogger;

    public ChimeMessageHandler(ChimeEventDispatcher dispatcher, Executor executor, ChimePayloadParser payloadParser, AccountNameResolver accountNameResolver, ChimeMetrics metrics, NotificationScreenLogger notificationScreenLogger, ScreenLogger screenLogger) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.payloadParser = payloadParser;
        this.accountNameResolver = accountNameResolver;
        this.metrics = metrics;
        this.notificationScreenLogger = notificationScreenLogger;
        this.screenLogger = screenLogger;
    }

    @Override
    public final Object handleMessage(Account account, RequestInfo requestInfo) {
        // Dereferencing requestInfo first makes a null argument throw before any account check or
        // parsing.
        requestInfo.toString();
        // A null account skips the identity comparison entirely and goes straight to payload
        // parsing.
        if (account != null) {
            AccountNameResolver resolver = this.accountNameResolver;
            // The identity provider is reached through the resolver's holder. An unset delegate
            // throws IllegalStateException rather than continuing without an identity.
            InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) resolver.identityProviderHolder).identityProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            identityProvider.getClass();
            Identity identity = identityProvider.getIdentity();
            AccountRepresentation representation = account.getAccountRepresentation();
            // Messages for accounts other than the signed-in one are rejected.
            boolean isLoggedInUser = false;
            if (representation instanceof YouTubeVisitor) {
                // A visitor representation matches only when the current identity is pseudonymous
                // or incognito.
                isLoggedInUser = identity.isPseudonymousOrIncognito();
            } else if (representation instanceof DelegatedGaia) {
                // Objects.equals is used, so a null page id matches a null DelegatedGaia value.
                isLoggedInUser = Objects.equals(identity.getPageId(), ((DelegatedGaia) representation).a);
            } else if (representation instanceof Gaia) {
                // If the resolver cannot name the current identity, the flag stays false and the
                // message is rejected.
                Optional accountName = resolver.getAccountName(identity);
                if (!accountName.isEmpty()) {
                    isLoggedInUser = Objects.equals(accountName.get(), ((Gaia) representation).a);
                }
            } else {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/notification/chime/ChimeIdentityProvider", "isLoggedInUser", 217, "ChimeIdentityProvider.java")).log("Unsupported account type was provided by Chime.");
            }
            if (!isLoggedInUser) {
                // Marks the message as intercepted with INVALID_TARGET_STATE, so nothing is
                // parsed, dispatched or screen-logged for it.
                return new InterceptionResult(true, InterceptionReason.INVALID_TARGET_STATE);
            }
        }
        ChimePayloadParser parser = this.payloadParser;
        PayloadBytes payload = requestInfo.payload;
        // The silent key is tried first. A payload that parses as silent never reaches the
        // regular-notification parse below.
        Optional silentMessage = parser.parse(payload, SilentNotificationKey.defaultInstance);
        if (silentMessage.isPresent()) {
            SilentNotificationMessage message = (SilentNotificationMessage) silentMessage.get();
            message.toString();
            String state = DeliveryState.RECEIVED.name();
            MetricsRecorder recorder = this.metrics.recorder;
            // A silent receipt passes true as the last flag, where a regular receipt passes false.
            recorder.recordState(state, true, true);
            // Bit 1 of bitField0 gates the work. Without it the message is still recorded and
            // consumed, but no command is dispatched and GNP_RECEIVED is not counted.
            if ((message.bitField0 & 1) != 0) {
                // Dispatch happens on the executor, so this method returns its result without
                // waiting for the dispatcher.
                this.executor.execute(TaskWrapper.wrap(new ReceivedTargetRunnable(this, message)));
                Object[] fields = {DeliveryCounter.GNP_RECEIVED.name()};
                CounterMetric counter = (CounterMetric) recorder.counterProvider.get();
                // The same field array is validated by checkFields and then reused to build the
                // MetricFieldValues for the increment of one.
                counter.checkFields(fields);
                counter.incrementBy(1L, new MetricFieldValues(fields));
            }
            // Silent messages are always reported as intercepted, whether or not a command was
            // queued.
            return new InterceptionResult(true, InterceptionReason.SILENT_NOTIFICATION);
        }
        Optional notification = parser.parse(payload, NotificationKey.defaultInstance);
        if (notification.isPresent()) {
            NotificationMessage notificationMessage = (NotificationMessage) notification.get();
            notificationMessage.toString();
            String state = DeliveryState.RECEIVED.name();
            this.metrics.recorder.recordState(state, true, false);
            // An empty payload list is recorded as received but queues nothing.
            if (notificationMessage.payloads.size() > 0) {
                this.executor.execute(TaskWrapper.wrap(new ReceivedPayloadRunnable(this, notificationMessage)));
            }
        }
        ScreenLogger logger = this.screenLogger;
        AtomicInteger atomicInteger = ElementTypes.state;
        // The element reference's first argument is true only while ElementTypes.state holds 1 at
        // this moment.
        InteractionLoggingScreen screen = logger.createScreen(new VisualElementRef(ElementTypes.state.get() == 1, ElementTypes.rootType, 28631, ElementsDialogScreen.class.getName()), null, null);
        this.notificationScreenLogger.logScreen(requestInfo.requestId, screen);
        // Parsed regular notifications and unparsable payloads alike end here, as not intercepted
        // with no reason.
        return new InterceptionResult(false, null);
    }
}
