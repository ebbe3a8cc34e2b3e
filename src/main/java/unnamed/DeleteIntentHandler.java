/*
 * Attaches a dismissal broadcast to a notification when its payload has presence bit 16 set and
 * its record-interactions command carries the RecordInteractionsExtension field. The constructor
 * resolves a push configuration once, either from the holder's cached WatchPageConfig or by
 * waiting for the first value on its update stream. handle then copies the base intent and adds
 * the command, logging directive, current screen, a DISMISSED marker, identity token and an
 * optional timeout deadline as extras. It wraps the result in a one-shot, immutable broadcast
 * PendingIntent and sets that as the builder's delete intent; any other payload leaves the builder
 * untouched.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

final class DeleteIntentHandler implements NotificationExtrasHandler {

    private final Context context;
    private final Intent baseIntent;
    /**
     * Null only when the resolved WatchPageConfig is null; otherwise it holds the config's
     * pushConfig or PushNotificationConfig's default instance, which is why handle checks it for
     * null before reading the streamz flag.
     */
    private final PushNotificationConfig pushConfig;
    /**
     * Supplies the current instant from which handle computes the absolute timeout deadline.
     */
    private final TimeSource clock;

    public DeleteIntentHandler(Context context, Intent baseIntent, WatchPageConfigHolder watchPageConfigHolder, TimeSource clock) {
        this.context = context;
        this.baseIntent = baseIntent;
        final WatchPageConfig watchPageConfig;
        // A cached config skips the stream subscription and the blocking wait entirely.
        if (watchPageConfigHolder.cached != null) {
            watchPageConfig = watchPageConfigHolder.cached;
        } else {
            // Blocks until the config stream delivers a value.
            ReactiveSource updates = watchPageConfigHolder.updates;
            Object fallback = WatchPageConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            // A NullPointerException from subscribe is rethrown as is; any other throwable first
            // goes through Exceptions.throwIfFatal, is reported to ErrorReporter6 and is then
            // rethrown as the cause of a new NullPointerException, so non-fatal failures surface
            // as that type.
            try {
                updates.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.blockingGet();
            // A null first value falls back to WatchPageConfig's default instance.
            watchPageConfig = (WatchPageConfig) (value != null ? value : fallback);
        }
        PushNotificationConfig pushConfig;
        if (watchPageConfig != null) {
            final WatchPageConfig watchPageConfig2;
            // The config is resolved a second time in the same way, and this second value is the
            // one whose pushConfig is kept.
            if (watchPageConfigHolder.cached != null) {
                watchPageConfig2 = watchPageConfigHolder.cached;
            } else {
                ReactiveSource updates = watchPageConfigHolder.updates;
                Object fallback = WatchPageConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    updates.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                watchPageConfig2 = (WatchPageConfig) (value != null ? value : fallback);
            }
            // A missing pushConfig is replaced by PushNotificationConfig's default instance rather
            // than left null.
            if (watchPageConfig2.pushConfig == null) {
                pushConfig = PushNotificationConfig.defaultInstance;
            } else {
                pushConfig = watchPageConfig2.pushConfig;
            }
        } else {
            pushConfig = null;
        }
        this.pushConfig = pushConfig;
        this.clock = clock;
    }

    @Override
    public final void handle(NotificationPayload renderer, InteractionLogger interactionLogger, NotificationIdentifier notificationIdentifier, NotificationBuilder builder) {
        // Bit 16 of presenceBits gates the whole method; when it is clear, no delete intent is set
        // and the builder is not touched.
        boolean hasRecordInteractionsEndpoint = (renderer.presenceBits & 16) != 0;
        if (hasRecordInteractionsEndpoint) {
            // Interaction logging.
            Command recordInteractionsEndpoint = renderer.recordInteractionsEndpoint;
            if (recordInteractionsEndpoint == null) {
                recordInteractionsEndpoint = Command.defaultInstance;
            }
            // checkIsLite yields the extension descriptor, and the identity check against the
            // command's default instance throws IllegalArgumentException if the extension belongs
            // to another message type.
            ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(RecordInteractionsExtension.extension);
            if (descriptor.containingTypeDefault != recordInteractionsEndpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Only a command that actually has the extension field set yields a delete intent;
            // without it the method returns with no change.
            boolean hasField = recordInteractionsEndpoint.extensions.hasField(descriptor.fieldDescriptor);
            if (hasField) {
                // The base intent is copied so that the extras added below never land on the
                // intent this handler shares across calls.
                Intent intent = new Intent(baseIntent);
                Command renderable = renderer.recordInteractionsEndpoint;
                if (renderable == null) {
                    renderable = Command.defaultInstance;
                }
                // The helper repeats the extension check and stores the serialized command under
                // record_interactions_endpoint.
                RecordInteractionsExtras.attachRecordInteractionsEndpoint(intent, renderable);

                final AbstractMessageLite loggingDirective;
                // A missing logging directive is serialized from AdStateProto's default instance,
                // so logging_directive is written whenever that fallback is non-null.
                if (renderer.loggingDirective == null) {
                    loggingDirective = AdStateProto.defaultInstance;
                } else {
                    loggingDirective = renderer.loggingDirective;
                }
                if (loggingDirective != null) {
                    intent.putExtra("logging_directive", loggingDirective.toByteArray());
                }

                // Bit 16384 adds the current screen, wrapped in a Bundle under
                // interaction_screen_extra, only when the logger has one, and sets
                // interaction_type to 2 even when it has none.
                final boolean hasViewConfig = (renderer.presenceBits & 16384) != 0;
                if (hasViewConfig) {
                    InteractionLoggingScreen interactionLoggingScreen = interactionLogger.getCurrentScreen();
                    if (interactionLoggingScreen != null) {
                        Bundle b = new Bundle();
                        b.putParcelable("interaction_screen_extra", interactionLoggingScreen);
                        intent.putExtra("interaction_screen_bundle_extra", b);
                    }
                    intent.putExtra("interaction_type", 2);
                }

                // The DISMISSED marker is added only when a push config was resolved and its
                // clientStreamzLoggingEnabled flag is true.
                if (pushConfig != null && pushConfig.clientStreamzLoggingEnabled) {
                    intent.putExtra("push_notification_clientstreamz_logging", "DISMISSED");
                }

                final AbstractMessageLite identityToken;
                // A missing identity token is serialized from AccountEntry's default instance into
                // identity_token.
                if (renderer.identityToken == null) {
                    identityToken = AccountEntry.defaultInstance;
                } else {
                    identityToken = renderer.identityToken;
                }
                if (identityToken != null) {
                    intent.putExtra("identity_token", identityToken.toByteArray());
                }

                final PushNotificationRenderer timing;
                if (renderer.renderer == null) {
                    timing = PushNotificationRenderer.defaultInstance;
                } else {
                    timing = renderer.renderer;
                }
                // A positive timeoutMs becomes an absolute deadline: with now at 1,000,000 ms and
                // timeoutMs 5,000, timeout_timestamp is 1,005,000; a zero or negative timeout adds
                // no extra.
                if (timing.timeoutMs > 0) {
                    intent.putExtra("timeout_timestamp", clock.now().toEpochMilli()
                            + (renderer.renderer == null ? PushNotificationRenderer.defaultInstance : renderer.renderer).timeoutMs);
                }
                // The request code is a random int from 0 to Integer.MAX_VALUE - 1, so separate
                // notifications rarely map to the same PendingIntent; FLAG_ONE_SHOT lets it fire
                // once and FLAG_IMMUTABLE keeps its extras fixed.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        (int) (Math.random() * Integer.MAX_VALUE),
                        IntentPreparer.prepare(intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                builder.notification.deleteIntent = pendingIntent;
            }
        }
    }
}
