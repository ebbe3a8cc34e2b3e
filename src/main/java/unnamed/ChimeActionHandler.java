/*
 * Builds what happens when a notification is clicked. Each entry point creates a new intent whose
 * action comes from the LaunchTarget behind intentProvider. When a flag is set, the intent also
 * gets an arrival timestamp. NotificationIndex then finds the thread and parses its payload, and
 * ScreenStore supplies the InteractionLoggingScreen saved for that thread. Results are SendResult
 * values holding a code, an optional one-element intent list and an optional Bundle that nests the
 * screen. A missing screen or endpoint is reported through NotificationErrorLogger but does not
 * stop the flow. Any path that builds an intent first requires a non-null intentProvider.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;

import java.util.List;

import javax.inject.Provider;

final class ChimeActionHandler implements BatchService {
    /**
     * Cast to ModuleProvider on every use, whose moduleProvider yields the LaunchTarget supplying
     * each intent's action. It may be null, and every intent-building method rejects that with
     * IllegalStateException.
     */
    private final Provider intentProvider;
    private final NotificationIndex notificationIndex;
    private final TimeSource clock;
    /**
     * Only flag id 1073828559 is read from it, to decide whether intents carry
     * notification_arrival_timestamp.
     */
    private final FlagBuffer flags;
    /**
     * Experiment config source read by sendBatch, negativeAction and positiveAction. A null
     * configSource leaves all their flag-gated branches off.
     */
    private final AppState flagValues;
    public final ScreenStore screenStore;
    public final NotificationErrorLogger errorLogger;

    public ChimeActionHandler(Provider provider, NotificationIndex notificationIndex, ScreenStore screenStore, NotificationErrorLogger notificationErrorLogger, TimeSource clock, FlagBuffer flagSet, AppState appState) {
        this.intentProvider = provider;
        this.notificationIndex = notificationIndex;
        this.screenStore = screenStore;
        this.errorLogger = notificationErrorLogger;
        this.clock = clock;
        this.flags = flagSet;
        this.flagValues = appState;
    }

    /** Wraps one activity intent in a list, rejecting null elements and empty lists. */
    private static ImmutableList singleIntentList(Object intent) {
        // A one-slot array keeps the null check index-based, so a null intent fails with
        // NullPointerException "at index 0".
        Object[] elements = {intent};
        for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        ImmutableList intentList = ImmutableList.copyOf(Arrays.copyOf(elements, 1));
        if (intentList.isEmpty()) {
            throw new IllegalStateException("Must provide at least one activity intent.");
        }
        return intentList;
    }

    /**
     * Single-notification click: the payload is parsed as a BehaviorConfig, and its trayBehavior
     * picks the result. The screen bundle is attached to every result except the no-payload
     * fallback.
     */
    @Override
    public final Object send(NotificationKey notificationKey, NotificationRouter notificationRouter) {
        int i;
        if (this.intentProvider == null) {
            throw new IllegalStateException("The intent provider for opening the YouTube app is absent.");
        }
        Intent intent2 = new Intent(((LaunchTarget) ((ModuleProvider) this.intentProvider).moduleProvider.get()).getAction());
        FlagBuffer flagSet = this.flags;
        int flagIdsValue = StartupConstants.VALUE;
        // Stamped before the payload is examined, so even the no-payload fallback carries the
        // arrival time in epoch milliseconds.
        if (flagSet.has(1073828559)) {
            intent2.putExtra("notification_arrival_timestamp", this.clock.now().toEpochMilli());
        }
        Optional payload = this.notificationIndex.parsePayload(((RouteRequest) notificationRouter).payload, TrayBehaviorKeys.payloadType);
        // No parseable payload gives code 1 with only the plain launch intent and no bundle.
        if (payload.isEmpty()) {
            return new SendResult(1, singleIntentList(intent2), null);
        }
        Optional screen = this.screenStore.lookup(notificationKey.threadId);
        // A missing screen is only logged. The flow continues with a null bundle and a null screen
        // id for the endpoint.
        if (screen.isEmpty()) {
            this.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for Bundle creation.");
        }
        Bundle bundle;
        if (screen.isEmpty()) {
            bundle = null;
        } else {
            // The screen sits under interaction_screen_extra inside a bundle stored as
            // interaction_screen_bundle_extra. bundleForKey, bundleForList and negativeAction use
            // the same nesting.
            bundle = new Bundle(1);
            InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) screen.get();
            Bundle screenBundle = new Bundle();
            screenBundle.putParcelable("interaction_screen_extra", interactionLoggingScreen);
            bundle.putBundle("interaction_screen_bundle_extra", screenBundle);
        }
        BehaviorConfig behaviorConfig = (BehaviorConfig) payload.get();
        // trayBehavior 0, 1 and 2 map to 1, 2 and 3. Any other value maps to 0.
        switch (behaviorConfig.trayBehavior) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        // Unknown tray values fold into 1, so they take the same default branch as trayBehavior 0.
        if (i == 0) {
            i = 1;
        }
        // i - 1 selects the branch. trayBehavior 1 goes to case 1 and 2 goes to case 2. Trace 0 or
        // 7: i becomes 1 (7 via 0 then 1), and i - 1 = 0 hits default.
        switch (i - 1) {
            case 1:
                // Opens the payload's navigation endpoint, falling back to the plain launch intent.
                Optional navigationIntent;
                // Bit 1 of presentFields marks the navigation endpoint as set. A null endpoint
                // object is still replaced by Command.defaultInstance.
                if ((behaviorConfig.presentFields & 1) != 0) {
                    Command endpoint = behaviorConfig.navigationEndpoint;
                    NavigationEndpointUtils.attachNavigationEndpoint(intent2, endpoint == null ? Command.defaultInstance : endpoint,
                            screen.isPresent() ? ((InteractionLoggingScreen) screen.get()).screenId : null);
                    intent2.putExtra("push_notification_clientstreamz_logging", "ytnchime");
                    navigationIntent = Optional.of(intent2);
                } else {
                    this.errorLogger.logInvalidChimePayload("Payload does not have the required navigation endpoint.");
                    navigationIntent = Optional.empty();
                }
                // navigationIntent wraps intent2 itself, so both returns hand back the same
                // object. The endpoint path differs only in the extras added above.
                if (navigationIntent.isPresent()) {
                    return new SendResult(1, singleIntentList(navigationIntent.get()), bundle);
                }
                return new SendResult(1, singleIntentList(intent2), bundle);
            case 2:
                // Code 2 carries no intents, only the screen bundle when there is one.
                return new SendResult(2, null, bundle);
            default:
                this.errorLogger.logInvalidChimePayload("Tray behavior was not specified.");
                return new SendResult(1, singleIntentList(intent2), bundle);
        }
    }

    /**
     * Group click: findThread picks one NotificationKey from the list, and its payload is parsed
     * as a NotificationConfig. The result never carries a bundle. Instead, the screen can travel
     * on the intent when flag 45866767 is on.
     */
    @Override
    public final SendResult sendBatch(List list) {
        if (this.intentProvider == null) {
            throw new IllegalStateException("The intent provider for opening the YouTube app is absent.");
        }
        Intent intent = new Intent(((LaunchTarget) ((ModuleProvider) this.intentProvider).moduleProvider.get()).getAction());
        FlagBuffer flagSet = this.flags;
        int flagIdsValue = StartupConstants.VALUE;
        if (flagSet.has(1073828559)) {
            intent.putExtra("notification_arrival_timestamp", this.clock.now().toEpochMilli());
        }
        Optional thread = this.notificationIndex.findThread(list);
        // No thread or no payload returns code 1 with the plain launch intent, which may already
        // carry the timestamp.
        if (thread.isEmpty()) {
            return new SendResult(1, singleIntentList(intent), null);
        }
        Optional payload = this.notificationIndex.parsePayload(((NotificationKey) thread.get()).payload, ConfigKeys.payloadType);
        if (payload.isEmpty()) {
            return new SendResult(1, singleIntentList(intent), null);
        }
        NotificationConfig config = (NotificationConfig) payload.get();
        String threadId = ((NotificationKey) thread.get()).threadId;
        Optional navigationIntent;
        // Bit 2 marks the primary navigation endpoint. The screen id passed with it is null when
        // ScreenStore has nothing for the thread.
        if ((config.presentFields & 2) != 0) {
            Optional screen = this.screenStore.lookup(threadId);
            if (screen.isEmpty()) {
                this.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for Bundle creation.");
            }
            Command endpoint = config.navigationEndpoint;
            NavigationEndpointUtils.attachNavigationEndpoint(intent, endpoint == null ? Command.defaultInstance : endpoint,
                    screen.isPresent() ? ((InteractionLoggingScreen) screen.get()).screenId : null);
            HotConfigFlags hotConfig = this.flagValues;
            if (hotConfig.counter + 37 >= 0) {
                boolean enabled = FlagState.instance.enabled;
            }
            boolean enabled = FlagState.instance.enabled;
            ConfigSource configSource = hotConfig.configSource;
            // Without a config source the flag counts as off, and the screen stays off the intent.
            if (configSource != null) {
                ExperimentConfig flagMap = configSource.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45866767L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // When the flag is on, the logging screen also travels on the intent itself.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && screen.isPresent()) {
                    InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) screen.get();
                    Bundle screenBundle = new Bundle();
                    screenBundle.putParcelable("interaction_screen_extra", interactionLoggingScreen);
                    intent.putExtra("interaction_screen_bundle_extra", screenBundle);
                }
            }
            // The secondary endpoint is attached to the same intent after the primary one, through
            // EndpointIntents. A null one becomes Command.defaultInstance.
            Command secondaryEndpoint = config.secondaryEndpoint;
            EndpointIntents.attachEndpoint(intent, secondaryEndpoint == null ? Command.defaultInstance : secondaryEndpoint);
            intent.putExtra("push_notification_clientstreamz_logging", "ytnchime");
            navigationIntent = Optional.of(intent);
        } else {
            // Bit 0x20 is the bit SurveyNotificationProcessor requires before building a survey.
            // Payloads with it are therefore not logged as invalid even though they lack the
            // endpoint.
            if ((config.presentFields & 0x20) == 0) {
                this.errorLogger.logInvalidChimePayload("Payload does not have the required navigation endpoint.");
            }
            navigationIntent = Optional.empty();
        }
        // Both branches return the same intent object. The endpoint branch has only added extras
        // to it.
        if (navigationIntent.isPresent()) {
            return new SendResult(1, singleIntentList(navigationIntent.get()), null);
        }
        return new SendResult(1, singleIntentList(intent), null);
    }

    /**
     * Returns the nested screen bundle for one notification's thread, or null after logging when
     * ScreenStore has no screen.
     */
    @Override
    public final Object bundleForKey(NotificationKey notificationKey) {
        Bundle bundle;
        Optional screen = this.screenStore.lookup(notificationKey.threadId);
        if (screen.isEmpty()) {
            this.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for Bundle creation.");
        }
        if (screen.isEmpty()) {
            bundle = null;
        } else {
            Bundle bundle2 = new Bundle(1);
            InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) screen.get();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelable("interaction_screen_extra", interactionLoggingScreen);
            bundle2.putBundle("interaction_screen_bundle_extra", bundle3);
            bundle = bundle2;
        }
        return bundle;
    }

    /**
     * Negative action for a group. When flag 45699164 is true the method throws, so it only yields
     * results with that flag off. Otherwise it opens the negative action's endpoint, or returns
     * code 2 with neither intent nor bundle.
     */
    @Override
    public final Object negativeAction(List list) {
        HotConfigFlags hotConfig = this.flagValues;
        if (hotConfig.counter + 21 >= 0) {
            boolean enabled = FlagState.instance.enabled;
        }
        boolean enabled = FlagState.instance.enabled;
        ConfigSource configSource = hotConfig.configSource;
        Bundle bundle = null;
        if (configSource != null) {
            ExperimentConfig flagMap = configSource.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45699164L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                throw new IllegalStateException("getIhnrNegativeActionClickBehavior or getIhnrNegativeActionClickBehaviorAsync must be implemented, prefer the async version.");
            }
        }
        // Checked after the flag gate, so with the flag on the flag error wins even when the
        // provider is absent.
        if (this.intentProvider == null) {
            throw new IllegalStateException("The intent provider for opening the YouTube app is absent.");
        }
        Intent intent2 = new Intent(((LaunchTarget) ((ModuleProvider) this.intentProvider).moduleProvider.get()).getAction());
        Optional thread = this.notificationIndex.findThread(list);
        // Unlike sendBatch, a missing thread or payload gives code 2 with no intent rather than
        // the plain launch intent.
        if (thread.isEmpty()) {
            return new SendResult(2, null, null);
        }
        Optional payload = this.notificationIndex.parsePayload(((NotificationKey) thread.get()).payload, ConfigKeys.payloadType);
        if (payload.isEmpty()) {
            return new SendResult(2, null, null);
        }
        NotificationExtra notificationExtra = ((NotificationConfig) payload.get()).negativeAction;
        // Bit 1 of the negative action's presentFields marks its endpoint as set. A null
        // negativeAction is read as NotificationExtra.defaultInstance.
        if (((notificationExtra == null ? NotificationExtra.defaultInstance : notificationExtra).presentFields & 1) != 0) {
            NotificationExtra notificationExtra2 = ((NotificationConfig) payload.get()).negativeAction;
            if (notificationExtra2 == null) {
                notificationExtra2 = NotificationExtra.defaultInstance;
            }
            Command command = notificationExtra2.endpoint;
            if (command == null) {
                command = Command.defaultInstance;
            }
            String threadId = ((NotificationKey) thread.get()).threadId;
            Optional screen = this.screenStore.lookup(threadId);
            if (screen.isEmpty()) {
                this.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for Bundle creation.");
            }
            // The endpoint goes onto the fresh intent, which gets no arrival timestamp in this
            // method.
            NavigationEndpointUtils.attachNavigationEndpoint(intent2, command, screen.isPresent() ? ((InteractionLoggingScreen) screen.get()).screenId : null);
            ImmutableList intentList = singleIntentList(intent2);
            // With a screen, the result carries both the intent and the nested screen bundle.
            // Without one, the bundle stays null.
            if (!screen.isEmpty()) {
                bundle = new Bundle(1);
                InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) screen.get();
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("interaction_screen_extra", interactionLoggingScreen);
                bundle.putBundle("interaction_screen_bundle_extra", bundle3);
            }
            return new SendResult(1, intentList, bundle);
        }
        return new SendResult(2, null, null);
    }

    /**
     * Same nested screen bundle as bundleForKey, but for the thread findThread picks from the
     * list. Returns null when there is no thread or no screen, and only the missing-screen case is
     * logged.
     */
    @Override
    public final Object bundleForList(List list) {
        Bundle bundle;
        Optional thread = this.notificationIndex.findThread(list);
        if (!thread.isEmpty()) {
            String str = ((NotificationKey) thread.get()).threadId;
            Optional screen = this.screenStore.lookup(str);
            if (screen.isEmpty()) {
                this.errorLogger.logInvalidChimePayload("InteractionLoggingScreen missing for Bundle creation.");
            }
            if (!screen.isEmpty()) {
                Bundle bundle2 = new Bundle(1);
                InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) screen.get();
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("interaction_screen_extra", interactionLoggingScreen);
                bundle2.putBundle("interaction_screen_bundle_extra", bundle3);
                bundle = bundle2;
                return bundle;
            }
            return null;
        }
        bundle = null;
        return bundle;
    }

    /**
     * Gives exactly the sendBatch result, including its null-provider check.
     */
    @Override
    public final Object sendFallback(List list) {
        return sendBatch(list);
    }

    /**
     * Applies the same flag 45699164 gate as negativeAction and throws when it is true. Otherwise
     * it returns the sendBatch result unchanged.
     */
    @Override
    public final Object positiveAction(List list) {
        HotConfigFlags hotConfig = this.flagValues;
        if (hotConfig.counter + 21 >= 0) {
            boolean enabled = FlagState.instance.enabled;
        }
        boolean enabled = FlagState.instance.enabled;
        ConfigSource configSource = hotConfig.configSource;
        if (configSource != null) {
            ExperimentConfig flagMap = configSource.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45699164L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                throw new IllegalStateException("getIhnrPositiveActionClickBehavior or getIhnrPositiveActionClickBehaviorAsync must be implemented, prefer the async version.");
            }
        }
        return sendBatch(list);
    }
}
