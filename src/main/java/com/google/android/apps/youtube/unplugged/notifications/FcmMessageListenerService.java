/*
 * Receives Firebase Cloud Messaging data messages and sends each one down one of two paths. Unless
 * an experiment flag in the current config snapshot is on, the message's data values and delivery
 * metadata are packed into a PushMessage. If the push intent handler's eligibility check accepts
 * it, the message is submitted as a background task and a received-data counter may be bumped.
 * When the flag is on or the message is rejected, the data is copied into a Bundle: topic-sourced
 * messages go to the topic invalidation listener, and others have a base64 proto decoded that
 * either shows or dispatches a notification or cancels a matching one. The public fields are read
 * but never assigned here, so they must be set before a message arrives; onCreate hands the
 * service to the application's FcmMessageListener, and token refreshes go to a Registrar.
 */
package com.google.android.apps.youtube.unplugged.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import unnamed.StringConcat;
import unnamed.ContextInitializer;
import unnamed.FieldValues;
import unnamed.StreamzCounter;
import unnamed.ObjectUnwrapper;
import unnamed.CommandHandlerDispatcher;
import unnamed.ConfigSource;
import unnamed.FlagValues;
import unnamed.Flags;
import unnamed.ConfigState;
import unnamed.InteractionLogger;
import unnamed.NotificationEligibility;
import unnamed.NotificationCanceller;
import unnamed.SimpleNotificationIdentifier;
import unnamed.NotificationIdentifier;
import unnamed.NotificationIdentifiers;
import unnamed.NotificationPredicates;
import unnamed.Registrar;
import unnamed.TopicInvalidationListener;
import unnamed.ClientStreamzHost;
import unnamed.basz;
import unnamed.batd;
import unnamed.BundleConverter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.PushPayload;
import unnamed.Command;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.PushNotificationSupportedRenderers;
import unnamed.LabeledCommandExtension;
import unnamed.OfflineTimestampProto;
import unnamed.DelegatingProvider;
import unnamed.InjectProvider;
import unnamed.FlagValues;
import unnamed.TaskRunner;
import unnamed.FcmMessageListener;
import unnamed.EndpointResolverArgs;
import unnamed.NotificationHandler;
import unnamed.NotificationHandlerModule;
import unnamed.NotificationValidator;
import unnamed.PushMessage;
import unnamed.MessageTypes;
import unnamed.PushIntentTask;
import unnamed.PushIntentHandler;
import unnamed.PushIntentHandlerProvider;
import unnamed.EventDispatcher;
import unnamed.EventContext;
import unnamed.EventBuilder;
import unnamed.PushNotificationHandler;
import unnamed.ClientErrorSink;
import unnamed.ClientErrorEvent;

public class FcmMessageListenerService extends FirebaseMessagingService {
    /**
     * Shared by every instance and used only to report a payload whose commands carry no labeled
     * extension.
     */
    private static final batd logger = batd.create();
    public InteractionLogger notificationHelper;
    /**
     * Reused across messages: each cancellation writes all three extras again, so values from an
     * earlier message are overwritten rather than left stale.
     */
    public Intent notificationIntent;
    public PushNotificationHandler pushNotificationHandler;
    /**
     * Its snapshot is read on every message; a null snapshot leaves the bypass flag off.
     */
    public FlagValues configSource;
    public ConfigState clientContext;
    /**
     * Supplies the streamz host for the received-data counter and is also passed to the
     * eligibility check that guards that counter.
     */
    public Provider gcmMetricsProvider;
    public Provider tokenHandlerProvider;
    public TopicInvalidationListener topicHandler;
    /**
     * Cast to PushIntentHandlerProvider on use, so it must hold that type.
     */
    public Provider pushIntentHandlerProvider;

    /**
     * The two paths are exclusive: the first always returns once eligibility accepts the message,
     * so the second runs only when the flag is on or eligibility rejects it.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        FlagValues flagValues = this.configSource;
        if (flagValues.startOffset + 19 >= 0) {
            boolean z = Flags.state.enabled;
        }
        boolean z2 = Flags.state.enabled;
        ConfigSource configSnapshot = configSource.snapshot;
        // When this experiment flag is on, the message bypasses the push intent handler.
        boolean skipPushIntentHandler = false;
        // With no snapshot the flag cannot be read and the handler path is taken.
        if (configSnapshot != null) {
            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
            // Falling back to the default instance keeps the flag lookup below from dereferencing
            // null.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45674323L);
            // The flag counts as on only when its value case is 1 and that boolean is true; any
            // other case, or a missing entry, leaves it off.
            skipPushIntentHandler = experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value;
        }
        if (!skipPushIntentHandler) {
            PushIntentHandler pushIntentHandler = ((PushIntentHandlerProvider) pushIntentHandlerProvider).get();
            Context applicationContext = getApplicationContext();
            // A null application context aborts the whole message before any field is read.
            if (applicationContext == null) {
                throw new NullPointerException();
            }
            // An IllegalStateException from install is ignored so handling continues.
            try {
                ContextInitializer.install(applicationContext);
            } catch (IllegalStateException e) {
            }

            String str;
            String str2;
            String str3;
            String str4;
            // The data map is built from the raw bundle at most once and cached on the message;
            // each read below copies it into a fresh HashMap, and an absent key yields null.
            if (remoteMessage.b == null) {
                remoteMessage.b = BundleConverter.toDataMap(remoteMessage.a);
            }
            str4 = (String) new HashMap(remoteMessage.b).get("casp");
            Bundle bundle = remoteMessage.a;
            byte[] byteArray = bundle.getByteArray("rawData");
            if (remoteMessage.b == null) {
                remoteMessage.b = BundleConverter.toDataMap(bundle);
            }
            str = (String) new HashMap(remoteMessage.b).get("chm");
            if (remoteMessage.b == null) {
                remoteMessage.b = BundleConverter.toDataMap(bundle);
            }
            str2 = (String) new HashMap(remoteMessage.b).get("ki");
            if (remoteMessage.b == null) {
                remoteMessage.b = BundleConverter.toDataMap(bundle);
            }
            str3 = (String) new HashMap(remoteMessage.b).get("cid");
            String string = bundle.getString("google.original_priority");
            if (string == null) {
                string = bundle.getString("google.priority");
            }
            // Maps the priority to a number: "high" gives 3, "normal" gives 2, and anything else,
            // including null, gives 1.
            int i = !"high".equals(string) ? !"normal".equals(string) ? 1 : 2 : 3;
            String string2 = bundle.getString("google.delivered_priority");
            int i2;
            // An absent delivered priority with priority_reduced set to "1" counts as normal. For
            // example, priority "high" with that flag gives 3 for the original priority and 2 for
            // the delivered one.
            if (string2 == null && "1".equals(bundle.getString("google.priority_reduced"))) {
                i2 = 2;
            } else {
                if (string2 == null) {
                    string2 = bundle.getString("google.priority");
                }
                i2 = !"high".equals(string2) ? !"normal".equals(string2) ? 1 : 2 : 3;
            }
            Integer integer;
            // TTL may arrive as an Integer or a numeric String: "3600" gives 3600, while "abc"
            // logs a warning and gives 0, as do an absent value or any other type.
            Object obj = bundle.get("google.ttl");
            if (obj instanceof Integer) {
                integer = (Integer) obj;
            } else if (obj instanceof String) {
                int parseInt;
                try {
                    parseInt = Integer.parseInt((String) obj);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid TTL: " + String.valueOf(obj));
                    parseInt = 0;
                }
                integer = parseInt;
            } else {
                integer = 0;
            }
            Bundle bundle2 = remoteMessage.a;
            int parse = MessageTypes.parse(bundle2.getString("message_type"));
            // Prefers google.message_id and falls back to message_id.
            String string3 = bundle2.getString("google.message_id");
            if (string3 == null) {
                string3 = bundle2.getString("message_id");
            }
            // An empty or null message id is passed on as null.
            PushMessage pushMessage = new PushMessage(true != TextUtils.isEmpty(string3) ? string3 : null, parse, i, i2, integer, str4, byteArray, str, str2, str3);
            // A rejected message is not dropped; it falls through to the bundle-based path below.
            if (pushIntentHandler.eligibility.accepts(pushMessage)) {
                // Receive time is taken before submission and converted to microseconds, so 1,500
                // ms becomes 1,500,000 µs.
                long micros = TimeUnit.MILLISECONDS.toMicros(pushIntentHandler.clock.now().toEpochMilli());
                try {
                    TaskRunner.submit(pushIntentHandler.executor, new PushIntentTask(pushIntentHandler, pushMessage, applicationContext, micros,
                            null));
                } catch (Exception e2) {
                    ClientErrorSink eventDispatcher = (ClientErrorSink) pushIntentHandler.sinkProvider.get();
                    EventContext eventContext = (EventContext) pushIntentHandler.builderProvider.get();
                    ClientErrorEvent eventBuilder = new ClientErrorEvent(eventContext.clock, null, null, e2, eventContext.accounts,
                            eventContext.sessionContext, eventContext.networkState, eventContext.requestClient);
                    eventBuilder.eventType = "push";
                    eventDispatcher.dispatch(eventBuilder);
                    StringConcat.logWithThrowable(PushIntentHandler.logger.newLogEntry(), "Push intent handler failed to handle message.", e2);
                }
                // Counted whenever the message was accepted, even if submitting the task failed.
                if (NotificationEligibility.isEligible(clientContext, this.gcmMetricsProvider)) {
                    ClientStreamzHost clientStreamzHost = (ClientStreamzHost) gcmMetricsProvider.get();
                    StreamzCounter eventSink = (StreamzCounter) clientStreamzHost.pipelineSupplier.get();
                    // The same field array is set on the counter and wrapped as the field values
                    // for an increment of 1.
                    Object[] objArr1 = {"GCM_DATA_RECEIVED"};
                    eventSink.setFields(objArr1);
                    eventSink.increment(1L, new FieldValues(objArr1));
                }
                return;
            }
        }
        // Every data entry is copied as a string, then "from" from the raw bundle is added,
        // overriding any data entry of that name.
        Bundle bundle3 = new Bundle();
        if (remoteMessage.b == null) {
            remoteMessage.b = BundleConverter.toDataMap(remoteMessage.a);
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) new HashMap(remoteMessage.b).entrySet()) {
            bundle3.putString((String) entry.getKey(), (String) entry.getValue());
        }
        String string4 = remoteMessage.a.getString("from");
        if (string4 != null) {
            bundle3.putString("from", string4);
        }
        string4 = bundle3.getString("from");
        // Only a sender starting with "/topic" is kept; an empty or other sender becomes null.
        if (TextUtils.isEmpty(string4) || TextUtils.isEmpty(string4) || !string4.startsWith("/topic")) {
            string4 = null;
        }
        // A topic message ends handling here and is silently dropped when no listener is set.
        if (string4 != null) {
            if (topicHandler != null) {
                topicHandler.onTopicInvalidated(string4);
                return;
            } else {
                return;
            }
        }
        PushNotificationSupportedRenderers pushNotificationSupportedRenderers = null;
        // "r" holds a base64 proto. Default decoding is tried first, then URL-safe decoding (flag
        // 8) if the default throws IllegalArgumentException.
        String string5 = bundle3.getString("r");
        if (!TextUtils.isEmpty(string5)) {
            try {
                byte[] decode;
                try {
                    decode = Base64.decode(string5, 0);
                } catch (IllegalArgumentException e3) {
                    decode = Base64.decode(string5, 8);
                }
                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                pushNotificationSupportedRenderers = (PushNotificationSupportedRenderers) PushNotificationSupportedRenderers.DEFAULT_INSTANCE.getParserForType().parseFrom(decode, extensionRegistryLite);
            } catch (InvalidProtocolBufferException | IllegalArgumentException e4) {
                StringConcat.logWithCauseAndChar(PrimesLoggerHolder.singletonLogger.newLogEntry(),
                        "Could not convert base64-encoded byte stream into PushNotificationSupportedRenderers proto: ",
                        "com/google/android/libraries/youtube/notification/topic/NotificationIntentParser",
                        "extractPushNotificationSupportedRenderers", 't', "NotificationIntentParser.java", e4);
            }
        }
        // A payload exists only when the renderers case equals that constant; otherwise nothing
        // further happens.
        PushPayload pushPayload = pushNotificationSupportedRenderers != null
                ? (pushNotificationSupportedRenderers.renderersCase_ == 77819057
                        ? (PushPayload) pushNotificationSupportedRenderers.renderers_
                        : null)
                : null;
        if (pushPayload != null) {
            // A payload with text takes the display path; one without takes the cancellation path.
            if (NotificationPredicates.hasNonEmptyText(pushPayload)) {
                NotificationHandlerModule notificationHandlerModule = (NotificationHandlerModule) pushNotificationHandler;
                // Expiry is checked only when bit 512 is set, with a missing timestamp read as the
                // default instance. An expired payload returns without being shown.
                if ((pushPayload.bitField0_ & 512) == 0 || !notificationHandlerModule.helper
                        .isExpired(pushPayload.timestamp_ == null ? OfflineTimestampProto.DEFAULT_INSTANCE : pushPayload.timestamp_)) {
                    Command command;
                    // Bit 2 marks a command. One lacking the required extensions is discarded, so
                    // the payload goes to the handler directly.
                    if ((pushPayload.bitField0_ & 2) == 0) {
                        command = null;
                    } else {
                        command = pushPayload.command_;
                        if (command == null) {
                            command = Command.defaultInstance;
                        }
                        if (!NotificationValidator.hasRequiredExtensions(command)) {
                            command = null;
                        }
                    }
                    if (command != null) {
                        // The dispatcher receives the payload as its renderer, marked
                        // display-only.
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put(EndpointResolverArgs.DISPLAY_ONLY_KEY, Boolean.TRUE);
                        arrayMap.put(EndpointResolverArgs.RENDERER_KEY, pushPayload);
                        Object obj2 = ((DelegatingProvider) notificationHandlerModule.handlerProvider).delegate;
                        // A provider whose delegate was never set throws IllegalStateException
                        // instead of dispatching.
                        if (obj2 == null) {
                            throw new IllegalStateException();
                        }
                        ((CommandHandlerDispatcher) ((InjectProvider) obj2).get()).dispatchWith(command, arrayMap);
                        return;
                    }
                    notificationHandlerModule.handler.handle(pushPayload);
                    return;
                }
                return;
            } else {
                LabeledCommandExtension extendedMessage;
                // The first command carrying the labeled extension wins, and later commands are
                // ignored.
                Iterator it = pushPayload.commands_.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        extendedMessage = null;
                        break;
                    }
                    Command command2 = (Command) it.next();
                    // A command without the extension is skipped.
                    if (!command2.hasExtension(LabeledCommandExtension.extension)) {
                        continue;
                    }
                    extendedMessage = (LabeledCommandExtension) command2.getExtension(LabeledCommandExtension.extension);
                    break;
                }
                // With no labeled command there is nothing to cancel, so the message is logged and
                // dropped.
                if (extendedMessage == null) {
                    ((basz) ((basz) logger.newLogEntry()).withSource(
                            "com/google/android/apps/youtube/unplugged/notifications/FcmMessageListenerService", "onMessageReceived", 113,
                            "FcmMessageListenerService.java")).log("Notification is not valid!");
                    return;
                }
                // Tag and id come from the extension's c and d fields, and the client id is left
                // empty.
                SimpleNotificationIdentifier notificationKey = new SimpleNotificationIdentifier(extendedMessage.c, extendedMessage.d, "");
                this.notificationIntent.putExtra("notification_tag", notificationKey.tag);
                this.notificationIntent.putExtra("notification_id", notificationKey.id);
                this.notificationIntent.putExtra("client_id", notificationKey.clientId);
                Context applicationContext2 = getApplicationContext();
                InteractionLogger notificationHelper = this.notificationHelper;
                // The identifier is rebuilt from the intent extras, so cancellation uses what was
                // just written there.
                NotificationIdentifier notificationIdentity = NotificationIdentifiers.fromBundle(this.notificationIntent.getExtras());
                // Cancellation is skipped when the rebuilt id equals -666.
                if (((SimpleNotificationIdentifier) notificationIdentity).id != -666) {
                    NotificationCanceller.cancelMatching(applicationContext2, notificationHelper, notificationIdentity);
                    return;
                }
            }
        }
    }

    /**
     * Each token refresh fetches a Registrar from the provider and forwards the new token to it.
     */
    @Override
    public final void b(String str) {
        ((Registrar) tokenHandlerProvider.get()).onTokenRefreshed(str);
    }

    /**
     * super.onCreate runs first. The cast throws ClassCastException if the unwrapped application
     * object is not an FcmMessageListener.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        ((FcmMessageListener) FcmMessageListener.class.cast(ObjectUnwrapper.unwrap(getApplication()))).onMessage(this);
    }
}
