/*
 * Handles a failed subscription pause request: it receives the error as a Throwable, optionally
 * records a pause-failed flow event, then logs the error message and shows a snackbar. Everything
 * it needs comes from the PauseSubscriptionCommandResolver passed in: its flow config, its
 * navigator provider, its resource resolver and its component registry. The text comes from the
 * response pair's second element when present, otherwise from a bundled string resource. Flow
 * reporting happens before any null check on the error, so a null error still reports the failed
 * flow before the method throws.
 */
package unnamed;

import com.google.common.base.Strings;
import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class PauseSubscriptionErrorHandler implements Consumer {
    public final PauseSubscriptionCommandResolver handler;
    /**
     * May be null; only its second text is read, as the server-provided error message.
     */
    public final ServiceRequestPair response;
    public final SubscriptionCommand command;

    public PauseSubscriptionErrorHandler(PauseSubscriptionCommandResolver handler, ServiceRequestPair response, SubscriptionCommand command) {
        this.handler = handler;
        this.response = response;
        this.command = command;
    }

    @Override
    public final void accept(Object t) {
        // A non-Throwable argument fails this cast with ClassCastException; a null passes the cast
        // and is rejected further down.
        Throwable e = (Throwable) t;
        SubscriptionCommand command = this.command;
        // Report the failed pause flow when the command carries flow logging.
        if (((command.flags & 2) != 0)) {
            FlowConfig flowConfig = this.handler.flowConfig;
            // When enabled, the payload carries the flow id (bit 1) and state 2 (bit 2) and goes
            // to the event sink stamped with getTimeoutMs(); otherwise a payload built with code 3
            // is wrapped with event type 191 and sent as a command.
            if (flowConfig.enabled) {
                FlowStartedPayloadBuilder builder = (FlowStartedPayloadBuilder) FlowStartedPayload.defaultInstance.createBuilder();
                ByteString flowId = command.flowId;
                // Under the protobuf-lite builder pattern, copyOnWrite must run before each direct
                // write to builder.instance so the builder's own copy is changed, not the shared
                // default instance.
                builder.copyOnWrite();
                FlowStartedPayload payload = (FlowStartedPayload) builder.instance;
                // Acts as a null check: a null flow id throws NullPointerException before it is
                // stored.
                flowId.getClass();
                payload.bits |= 1;
                payload.flowId = flowId;
                builder.copyOnWrite();
                FlowStartedPayload payload2 = (FlowStartedPayload) builder.instance;
                payload2.state = 2;
                payload2.bits |= 2;
                FlowLogEntry request = flowConfig.createRequest(builder, FlowEventType.YPC_PAUSE_FLOW_FAILED);
                EventSink2 eventManager = request.request.eventManager;
                request.timestamp = eventManager.getTimeoutMs();
                eventManager.addEvent(request);
            } else {
                ByteString flowId = command.flowId;
                CommandBuilder commandBuilder = (CommandBuilder) CommandWrapper.defaultInstance.createBuilder();
                FlowStartedPayload payload = (FlowStartedPayload) FlowPayloads.builderFor(flowId, 3).build();
                commandBuilder.copyOnWrite();
                CommandWrapper wrapper = (CommandWrapper) commandBuilder.instance;
                payload.getClass();
                wrapper.payload = payload;
                wrapper.eventType = 191;
                flowConfig.sendCommand((CommandWrapper) commandBuilder.build());
            }
        }
        Object[] objArr = new Object[0];
        if (e == null) {
            throw new VerifyException(Strings.lenientFormat("expected a non-null reference", objArr));
        }
        // Without a delegate, control falls to the IllegalStateException at the end, so nothing is
        // logged and no snackbar is shown.
        InjectProvider navigatorProvider = ((DelegatingProvider) this.handler.lifecycleListenerProvider).delegate;
        if (navigatorProvider != null) {
            ServiceRequestPair response = this.response;
            ((SettingsNavigator) navigatorProvider.get()).hasSetting(DialogTags.LOADING);
            ((basz) ((basz) PauseSubscriptionCommandResolver.logger.e())
                    .withInjectedLogSite("com/google/android/apps/youtube/unplugged/innertube/command/YPCPauseSubscriptionCommandResolver",
                    "handleError", 141, "YPCPauseSubscriptionCommandResolver.java"))
                    .log("Error fetching YPCPauseSubscriptionResponse: %s", e.getMessage());
            // Prefer the server-provided error text, else the bundled fallback string.
            CharSequence message;
            TextContent textContent;
            // Example: a response whose second text has fieldBits bit 1 set but a null text field
            // uses TextContent.DEFAULT_INSTANCE; with bit 1 clear, null is passed to buildSpanned.
            if (response != null && (textContent = response.second) != null) {
                TextContent text;
                if ((textContent.fieldBits & 1) != 0) {
                    text = textContent.text;
                    if (text == null) {
                        text = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    text = null;
                }
                message = FormattedStringUtils.buildSpanned(text, null, null, null);
            } else {
                message = this.handler.resourceResolver.getString(2132018411);
            }
            ComponentRegistry registry = this.handler.eventBus;
            SnackbarBuilder builder = new SnackbarBuilder();
            builder.duration = 0;
            builder.maxLines = 0;
            builder.setBits = 3;
            // If buildSpanned returns null, this throws "Null snackbarMessage" instead of showing
            // an empty snackbar.
            if (message != null) {
                builder.snackbarMessage = message;
                SnackbarData build = builder.build();
                registry.getComponent(SnackbarData.class).show(build);
                return;
            }
            throw new NullPointerException("Null snackbarMessage");
        }
        throw new IllegalStateException();
    }
}
