/*
 * Handles a successful subscription pause response. It optionally records a pause-succeeded flow
 * event, requires a non-null response, and calls hasSetting with the loading tag on the navigator.
 * It then posts a SubscriptionPausedEvent on the resolver's subscription controller. Next it
 * navigates, either to the personal subscriptions settings page (command flag bit 4) or, when a
 * params flag asks for it, via isAttached on the navigator. Finally it either runs the response's
 * first command or shows a snackbar. The paused event is posted before any navigation or follow-up
 * command, and a follow-up command replaces the snackbar.
 */
package unnamed;

import com.google.common.base.Strings;
import android.os.Bundle;
import android.text.Spanned;

import com.google.android.apps.youtube.unplugged.navigation.AutoValue_SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;

import java.util.Map;
import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class PauseSubscriptionSuccessHandler implements Consumer {
    public final PauseSubscriptionCommandResolver handler;
    /**
     * Must be non-null whenever command flag bit 4 is clear; only the back-to-previous-screen key
     * is read from it.
     */
    public final Map params;
    /**
     * May be null; its first text supplies the success snackbar message.
     */
    public final ServiceRequestPair response;
    public final SubscriptionCommand command;

    public PauseSubscriptionSuccessHandler(PauseSubscriptionCommandResolver handler, Map params, ServiceRequestPair response, SubscriptionCommand command) {
        this.handler = handler;
        this.params = params;
        this.response = response;
        this.command = command;
    }

    @Override
    public final void accept(Object t) {
        SubscriptionCommand command = this.command;
        SubscriptionResponse response = (SubscriptionResponse) t;
        // Report the successful pause flow when the command carries flow logging.
        if (((command.flags & 2) != 0)) {
            FlowConfig flowConfig = this.handler.flowConfig;
            // Unlike the error handler, the enabled path sets only the flow id (bit 1) and no
            // state; the fallback uses payload code 0 and event type 190.
            if (flowConfig.enabled) {
                FlowStartedPayloadBuilder builder = (FlowStartedPayloadBuilder) FlowStartedPayload.defaultInstance.newBuilderForType();
                ByteString flowId = command.flowId;
                builder.copyOnWrite();
                FlowStartedPayload payload = (FlowStartedPayload) builder.instance;
                flowId.getClass();
                payload.bits |= 1;
                payload.flowId = flowId;
                FlowLogEntry request = flowConfig.createRequest(builder, FlowEventType.YPC_PAUSE_FLOW_SUCCEEDED);
                EventSink2 eventManager = request.request.eventManager;
                request.timestamp = eventManager.getTimeoutMs();
                eventManager.addEvent(request);
            } else {
                ByteString flowId = command.flowId;
                CommandBuilder commandBuilder = (CommandBuilder) CommandWrapper.defaultInstance.newBuilderForType();
                FlowStartedPayload payload = (FlowStartedPayload) FlowPayloads.builderFor(flowId, 0).build();
                commandBuilder.copyOnWrite();
                CommandWrapper wrapper = (CommandWrapper) commandBuilder.instance;
                payload.getClass();
                wrapper.payload = payload;
                wrapper.eventType = 190;
                flowConfig.sendCommand((CommandWrapper) commandBuilder.build());
            }
        }
        Object[] objArr = new Object[0];
        // Checked only after flow logging, so a null response still reports success before
        // VerifyException.
        if (response == null) {
            throw new VerifyException(Strings.lenientFormat("expected a non-null reference", objArr));
        }
        InjectProvider navigatorProvider = ((DelegatingProvider) this.handler.lifecycleListenerProvider).delegate;
        // A missing delegate throws here, before the paused event is posted.
        if (navigatorProvider == null) {
            throw new IllegalStateException();
        }
        ((SettingsNavigator) navigatorProvider.get()).hasSetting(DialogTags.LOADING);
        EventBus eventBus = this.handler.subscriptionController;
        SubscriptionPausedEvent pausedEvent = new SubscriptionPausedEvent();
        Class eventClass = pausedEvent.getClass();
        Object notificationProvider = EventBus.defaultKey;
        eventClass.getSimpleName();
        // The event is handed to the bus twice: directly through post, and through an
        // EventDispatcher task with the default key, submitted with false as the second argument.
        eventBus.post(pausedEvent);
        EventBusHolder holder = eventBus.holder;
        eventBus.submit(TaskWrapper.wrap(new EventDispatcher(eventBus, notificationProvider, pausedEvent)), false);
        // The deep link config holds the personal subscriptions category with an unknown item and
        // unknown operation, stored under "SETTING_DEEP_LINK_CONFIG" for the SETTINGS navigation
        // target.
        if (((command.flags & 4) != 0)) {
            Bundle bundle = new Bundle();
            MobileTypeEnum mobileTypeEnum = MobileTypeEnum.SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS;
            SecondaryEnum secondaryEnum = SecondaryEnum.SETTING_ITEM_ID_UNKNOWN;
            SettingOperation settingOperation = SettingOperation.SETTING_OPERATION_UNKNOWN;
            Map map = SettingsDeepLinkConfig.configsByPage;
            // Null check on the operation before it goes into the config.
            settingOperation.getClass();
            bundle.putParcelable("SETTING_DEEP_LINK_CONFIG", new AutoValue_SettingsDeepLinkConfig(mobileTypeEnum, secondaryEnum, settingOperation));
            InjectProvider settingsNavigatorProvider = ((DelegatingProvider) this.handler.lifecycleListenerProvider).delegate;
            if (settingsNavigatorProvider == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) settingsNavigatorProvider.get()).navigateToScreen(NavigationTarget.SETTINGS, bundle);
        } else {
            Map params = this.params;
            Object[] objArr2 = new Object[0];
            if (params == null) {
                throw new VerifyException(Strings.lenientFormat("expected a non-null reference", objArr2));
            }
            // Acts only when the value is exactly Boolean.TRUE; a missing key or a "true" string
            // does nothing.
            if (Boolean.TRUE.equals(params.get("pause_subscription_back_to_prev_screen_on_complete"))) {
                InjectProvider backNavigatorProvider = ((DelegatingProvider) this.handler.lifecycleListenerProvider).delegate;
                if (backNavigatorProvider == null) {
                    throw new IllegalStateException();
                }
                ((SettingsNavigator) backNavigatorProvider.get()).isAttached();
            }
        }
        // Use the first response command only if it carries the expected extension.
        Command followUpCommand;
        // Only index 0 is checked: for [A without the extension, B with it] there is no follow-up
        // command, and a snackbar is shown instead.
        if (response.commands.size() != 0) {
            Command firstCommand = (Command) response.commands.get(0);
            if (firstCommand.hasExtension(Extensions.commandExtension)) {
                followUpCommand = (Command) response.commands.get(0);
            } else {
                followUpCommand = null;
            }
        } else {
            followUpCommand = null;
        }
        // The follow-up is handled with a null second argument, and the early return skips the
        // snackbar.
        if (followUpCommand != null) {
            ((CommandHandler) this.handler.serviceProvider.get()).handle(followUpCommand, null);
            return;
        }
        ServiceRequestPair response2 = this.response;
        // Three cases: no pair gives the fallback string; a pair with a first text gives that
        // text; a pair without one gives the fallback string.
        if (response2 == null) {
            ComponentRegistry registry = this.handler.eventBus;
            SnackbarBuilder builder2 = new SnackbarBuilder();
            builder2.duration = 0;
            builder2.maxLines = 0;
            builder2.setBits = 3;
            String string = this.handler.resourceResolver.getString(2132018411);
            if (string != null) {
                builder2.snackbarMessage = string;
                SnackbarData build2 = builder2.build();
                registry.getComponent(SnackbarData.class).show(build2);
                return;
            }
            throw new NullPointerException("Null snackbarMessage");
        } else if (response2.first != null) {
            ComponentRegistry registry2 = this.handler.eventBus;
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
            snackbarBuilder.duration = 0;
            snackbarBuilder.maxLines = 0;
            snackbarBuilder.setBits = 3;
            TextContent textContent = response2.first;
            TextContent text;
            // With bit 1 clear, null reaches buildSpanned; a null result throws "Null
            // snackbarMessage".
            if ((textContent.fieldBits & 1) != 0) {
                text = textContent.text;
                if (text == null) {
                    text = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                text = null;
            }
            Spanned buildSpanned = FormattedStringUtils.buildSpanned(text, null, null, null);
            if (buildSpanned != null) {
                snackbarBuilder.snackbarMessage = buildSpanned;
                SnackbarData build3 = snackbarBuilder.build();
                registry2.getComponent(SnackbarData.class).show(build3);
                return;
            }
            throw new NullPointerException("Null snackbarMessage");
        } else {
            ComponentRegistry registry3 = this.handler.eventBus;
            SnackbarBuilder builder3 = new SnackbarBuilder();
            builder3.duration = 0;
            builder3.maxLines = 0;
            builder3.setBits = 3;
            String string2 = this.handler.resourceResolver.getString(2132018411);
            if (string2 != null) {
                builder3.snackbarMessage = string2;
                SnackbarData build4 = builder3.build();
                registry3.getComponent(SnackbarData.class).show(build4);
                return;
            }
            throw new NullPointerException("Null snackbarMessage");
        }
    }
}
