/*
 * Turns each PushAction in a NotificationPayload into a NotificationAction on the
 * NotificationBuilder. The constructor resolves the client streamz logging config once, either
 * from the ready config or from the first value the config loader delivers. handle walks the
 * payload's actions in order and takes each one's streamz action name by its position. It picks an
 * extras decorator, a PendingIntent factory and a base intent from the action's presence bits and
 * hands them to addAction. addAction copies the base intent, attaches identity, interaction and
 * logging extras, builds the PendingIntent, icon and title, and appends the action; any exception
 * there is logged and that action is skipped.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.AbstractMessageLite;

final class ActionsNotificationDecorator implements NotificationDecorator {
    private final Context context;
    /**
     * Broadcast intent supplied by the factory; used as the base for actions with presence bit
     * 0x10.
     */
    private final Intent clickIntent;
    /**
     * Holds the ActionIconSource that resolves action icons; get() is called only for actions
     * whose presence bit 1 is set.
     */
    private final Optional loggingSource;
    /**
     * Activity intent supplied by the factory; used as the base for opt-out (0x20) and activity
     * (4) actions.
     */
    private final Intent dismissIntent;
    /**
     * Null only when the resolved ClientConfig is null; otherwise it holds the config's streamz
     * settings or their default instance.
     */
    private final ClientStreamzConfig clientLoggingConfig;

    /**
     * Resolves the ClientConfig twice in the same way. It uses configOptional.config when set,
     * otherwise the first value a FirstValueObserver gets from configFuture, falling back to
     * ClientConfig.DEFAULT_INSTANCE when that value is null.
     */
    public ActionsNotificationDecorator(Context context, AppConfigSource configOptional, Optional loggingSource, Intent clickIntent, Intent dismissIntent) {
        this.context = context;
        this.loggingSource = loggingSource;
        this.clickIntent = clickIntent;
        this.dismissIntent = dismissIntent;

        ClientConfig config;
        if (configOptional.config != null) {
            config = configOptional.config;
        } else {
            bvkf configLoader = configOptional.configFuture;
            ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                bvlt registry = ErrorReporter6.t;
                // A NullPointerException from subscribing is rethrown as is. Any other Throwable
                // first goes through Exceptions.throwIfFatal and is then rethrown as the cause of
                // a NullPointerException, so callers see only that type.
                configLoader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            // Takes the value delivered to resultHolder; a null result falls back to the default
            // config.
            Object value = resultHolder.blockingGet();
            config = value != null ? (ClientConfig) value : defaultConfig;
        }

        if (config != null) {
            ClientConfig innerConfig;
            // Repeats the resolution above; when config was not ready, this subscribes to
            // configFuture a second time.
            if (configOptional.config != null) {
                innerConfig = configOptional.config;
            } else {
                bvkf configLoader = configOptional.configFuture;
                ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    bvlt registry = ErrorReporter6.t;
                    configLoader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    Exceptions.throwIfFatal(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object value = resultHolder.blockingGet();
                innerConfig = value != null ? (ClientConfig) value : defaultConfig;
            }
            ClientStreamzConfig loggingConfig = innerConfig.clientStreamzConfig;
            // A config without streamz settings yields the default instance, so the field is
            // non-null whenever config is.
            if (loggingConfig == null) {
                loggingConfig = ClientStreamzConfig.defaultInstance;
            }
            this.clientLoggingConfig = loggingConfig;
        } else {
            this.clientLoggingConfig = null;
        }
    }

    /**
     * Builds one action. Because of the catch at the end, a failure adds nothing to
     * notificationBuilder and leaves the payload's other actions unaffected. identity must be a
     * NotificationKey, or the casts throw, which is caught and logged too.
     */
    private final void addAction(PairListener intentDecorator, PairFunction pendingIntentCreator, NotificationPayload proto, PushAction actionProto, String clientStreamzAction, NotificationIdentity identity, Intent baseIntent, InteractionLogger interactionLogger, NotificationBuilder notificationBuilder) {
        try {
            // Copies the shared base intent, so per-action extras never land on the field intent
            // that the next action reuses.
            Intent actionIntent = new Intent(baseIntent);
            actionIntent.putExtra("notification_tag", ((NotificationKey) identity).tag);
            actionIntent.putExtra("notification_id", ((NotificationKey) identity).id);
            actionIntent.putExtra("client_id", ((NotificationKey) identity).clientId);

            // Attach RecordInteractionsEndpoint if present
            if ((actionProto.presenceBits & 8) != 0) {
                Command recordEndpoint = actionProto.recordInteractionsEndpoint;
                if (recordEndpoint == null) {
                    recordEndpoint = Command.defaultInstance;
                }
                InteractionsExtras.attachRecordInteractionsEndpoint(actionIntent, recordEndpoint);
            }

            // Attach InteractionLoggingScreen if present
            if ((proto.presenceBits & 0x4000) != 0) {
                InteractionLoggingScreen screen = interactionLogger.getCurrentScreen();
                if (screen != null) {
                    Bundle screenBundle = new Bundle();
                    screenBundle.putParcelable("interaction_screen_extra", screen);
                    actionIntent.putExtra("interaction_screen_bundle_extra", screenBundle);
                }
                actionIntent.putExtra("interaction_type", 1);
            }

            // Attach identity token if present
            if ((proto.presenceBits & 0x40) != 0) {
                AbstractMessageLite accountEntry = proto.identityToken;
                if (accountEntry == null) {
                    accountEntry = AccountEntry.defaultInstance;
                }
                if (accountEntry != null) {
                    actionIntent.putExtra("identity_token", accountEntry.toByteArray());
                }
            }

            // Attach client-side streamz logging if enabled
            if (!clientStreamzAction.isEmpty() && clientLoggingConfig != null && clientLoggingConfig.loggingEnabled && !TextUtils.isEmpty(clientStreamzAction)) {
                actionIntent.putExtra("push_notification_clientstreamz_logging", clientStreamzAction);
            }

            // Apply the intent decorator
            intentDecorator.apply(actionProto, actionIntent);

            // Create PendingIntent
            PendingIntent pendingIntent = (PendingIntent) pendingIntentCreator.apply(context, actionIntent);

            // Build action icon
            int iconResId = 0;
            if ((actionProto.presenceBits & 1) != 0) {
                // Assumes loggingSource holds a present value; the factory always passes a
                // Optional.
                ActionIconSource iconProvider = (ActionIconSource) loggingSource.get();
                ActionProto actionDetails = actionProto.actionInfo;
                if (actionDetails == null) {
                    actionDetails = ActionProto.defaultInstance;
                }
                // Unknown kind numbers map to ActionKind.UNKNOWN, so the resolver always receives
                // a non-null kind.
                ActionKind kind = ActionKind.forNumber(actionDetails.kind);
                if (kind == null) {
                    kind = ActionKind.UNKNOWN;
                }
                // A result of 0 is treated as no icon.
                iconResId = iconProvider.resolver.iconFor(kind);
            }

            // Build action title
            TextContent title = null;
            // Without presence bit 2, title stays null and is passed to buildSpanned as null.
            if ((actionProto.presenceBits & 2) != 0) {
                title = actionProto.title;
                if (title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }
            }
            Spanned titleSpanned = FormattedStringUtils.buildSpanned(title, null, null, null);

            // Create icon
            IconCompat icon = iconResId != 0 ? IconCompat.createWithResource(null, "", iconResId) : null;

            // Create empty extras bundle
            Bundle extras = new Bundle();

            // Create Action
            NotificationAction action = new NotificationAction(icon, titleSpanned, pendingIntent, extras, null);
            // Actions are appended in payload order, since handle walks them sequentially.
            notificationBuilder.actions.add(action);

        } catch (Exception e) {
            // The log call carries a fixed log site with these class, method and file names, and
            // passes the exception both as cause and as format argument.
            String className = "com/google/android/libraries/youtube/notification/push/util/ActionsNotificationDecorator";
            String methodName = "decorateInternal";
            int lineNumber = 199;
            String fileName = "ActionsNotificationDecorator.java";
            ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(e)).withInjectedLogSite(className, methodName, lineNumber, fileName)).log("Exception while creating actions: %s", e);
        }
    }

    @Override
    public final void handle(NotificationPayload pushNotificationProto,
                             InteractionLogger interactionLogger,
                             NotificationIdentity identity,
                             NotificationBuilder notificationBuilder) {
        // Position of the current action among all payload actions. It is counted whether or not
        // an action is added, so the streamz name lookup stays aligned with position.
        int index = 0;
        for (Object element : pushNotificationProto.actions) {
            PushAction actionProto = (PushAction) element;
            // Get streamz action by index, default to ""
            FrozenMap actionNames = ClientStreamzActions.actionNames;
            Integer key = index;
            HashedFrozenMap map = (HashedFrozenMap) actionNames;
            // Looks up the streamz action name registered for this position, for example key 0 for
            // the first action. A position with no entry yields "" and so no logging extra.
            Object value = HashedFrozenMap.lookup(map.hashTable, map.keysAndValues, map.size, 0, key);
            if (value == null) {
                value = null;
            }
            if (value == null) {
                value = "";
            }
            String clientStreamzAction = (String) value;

            // Holds the action's presence bits, not a numeric type.
            int actionType = actionProto.presenceBits;

            // Bits are tested in the order 0x10, 0x20, 4, so the first set bit wins: bits 0x30
            // give a broadcast action only. An action with none of these bits adds nothing.
            if ((actionType & 0x10) != 0) {
                // Broadcast action
                addAction(
                    new BroadcastActionExtras(),
                    new PendingBroadcastFactory(),
                    pushNotificationProto,
                    actionProto,
                    clientStreamzAction,
                    identity,
                    clickIntent,
                    interactionLogger,
                    notificationBuilder
                );
            } else if ((actionType & 0x20) != 0) {
                // Opt-out action
                addAction(
                    new OptOutCommandExtras(),
                    new PendingActivityFactory(),
                    pushNotificationProto,
                    actionProto,
                    clientStreamzAction,
                    identity,
                    dismissIntent,
                    interactionLogger,
                    notificationBuilder
                );
            } else if ((actionType & 4) != 0) {
                // Activity action
                addAction(
                    new ActivityActionExtras(interactionLogger, pushNotificationProto),
                    new PendingActivityFactory(),
                    pushNotificationProto,
                    actionProto,
                    clientStreamzAction,
                    identity,
                    dismissIntent,
                    interactionLogger,
                    notificationBuilder
                );
            }

            index++;
        }
    }
}
