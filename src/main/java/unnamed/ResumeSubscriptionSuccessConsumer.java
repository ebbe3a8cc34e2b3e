/*
 * Handles a successful resume-subscription response. It dismisses the loading dialog and posts a
 * SubscriptionUpdatedEvent on the resolver's ActionBus. It optionally navigates back, then either
 * routes the response's first command when that command has the follow-up extension, or posts the
 * flow-error snackbar. It finishes by logging a resume-succeeded flow event when the command has
 * params.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class ResumeSubscriptionSuccessConsumer implements ResultConsumer {
    public final YPCResumeSubscriptionCommandResolver resolver;
    public final Map resumeParams;
    public final YpcResumeSubscriptionCommand response;

    public ResumeSubscriptionSuccessConsumer(YPCResumeSubscriptionCommandResolver resolver, Map resumeParams, YpcResumeSubscriptionCommand response) {
        this.resolver = resolver;
        this.resumeParams = resumeParams;
        this.response = response;
    }

    @Override
    public final void accept(Object obj) {
        YPCResumeSubscriptionCommandResolver resolver = this.resolver;
        Provider navigatorHolder = resolver.lifecycleListenerProvider;
        // The response may be null; it then takes the snackbar branch below rather than failing.
        YpcResumeSubscriptionResponse resumeResponse = (YpcResumeSubscriptionResponse) obj;
        InjectProvider navigatorProvider = ((DelegatingProvider) navigatorHolder).delegate;
        if (navigatorProvider == null) {
            throw new IllegalStateException();
        }
        ((FragmentNavigator) navigatorProvider.get()).dismissFragment(LoadingDialogFragment.TAG);
        ActionBus bus = resolver.subscriptionController;
        SubscriptionUpdatedEvent updatedEvent = new SubscriptionUpdatedEvent();
        Class eventClass = updatedEvent.getClass();
        Object postToken = ActionBus.DEFAULT_TOKEN;
        eventClass.getSimpleName();
        // onPost is notified synchronously, and delivery to subscribers is then scheduled as a
        // wrapped PostEventTask with the default token.
        bus.onPost(updatedEvent);
        SubscriberRegistry subscribers = bus.subscribers;
        bus.execute(TaskWrapper.wrap(new PostEventTask(bus, postToken, updatedEvent)), false);
        Map map = this.resumeParams;
        // Only a Boolean.TRUE value triggers back navigation; a string "true" or a null map does
        // not.
        if (map != null && Boolean.TRUE.equals(map.get("resume_subscription_back_to_prev_screen_on_complete"))) {
            InjectProvider backNavigatorProvider = ((DelegatingProvider) resolver.lifecycleListenerProvider).delegate;
            if (backNavigatorProvider == null) {
                throw new IllegalStateException();
            }
            ((FragmentNavigator) backNavigatorProvider.get()).navigateBack();
        }
        // Follow up with the first response command if it carries the follow-up extension.
        InnertubeCommand followUpCommand;
        // Only the first command is examined. For example, a response with two commands where only
        // the second has the extension falls through to the snackbar.
        if (resumeResponse != null && resumeResponse.commands.size() != 0) {
            InnertubeCommand firstCommand = (InnertubeCommand) resumeResponse.commands.get(0);
            if (firstCommand.hasExtension(ResumeFollowUpCommand.resumeFollowUpCommand)) {
                followUpCommand = (InnertubeCommand) resumeResponse.commands.get(0);
            } else {
                followUpCommand = null;
            }
        } else {
            followUpCommand = null;
        }
        if (followUpCommand != null) {
            ((CommandRouter) resolver.serviceProvider.get()).resolve(followUpCommand, null);
        } else {
            // Without a follow-up command, the same ypc_flow_error snackbar used by the failure
            // path is posted, even though the request succeeded.
            EventChannels eventBus = resolver.eventBus;
            SnackbarEventBuilder snackbarBuilder = new SnackbarEventBuilder();
            snackbarBuilder.priority = 0;
            snackbarBuilder.duration = 0;
            snackbarBuilder.position = 3;
            String snackbarMessage = resolver.resourceResolver.getString(R.string.ypc_flow_error);
            if (snackbarMessage == null) {
                throw new NullPointerException("Null snackbarMessage");
            }
            snackbarBuilder.message = snackbarMessage;
            SnackbarEvent snackbarEvent = snackbarBuilder.build();
            eventBus.channel(SnackbarEvent.class).post(snackbarEvent);
        }
        YpcResumeSubscriptionCommand command = this.response;
        YpcFlowLogger flowLogger = resolver.flowConfig;
        // Bit 2 marks params as present; without it no success event is logged.
        if ((command.bitField0_ & 2) != 0) {
            if (flowLogger.useClientEventLogging) {
                YpcFlowEventDataBuilder eventDataBuilder = (YpcFlowEventDataBuilder) YpcFlowEventData.DEFAULT_INSTANCE.newBuilderForType();
                ByteString flowParams = command.params;
                eventDataBuilder.copyOnWrite();
                YpcFlowEventData instance = (YpcFlowEventData) eventDataBuilder.instance;
                flowParams.getClass();
                instance.bitField0_ |= 1;
                instance.params = flowParams;
                // Unlike the failure path, no status is set on the event data before it is
                // dispatched.
                ClientEvent clientEvent = flowLogger.createEvent(eventDataBuilder, YpcFlowEventType.YPC_RESUME_FLOW_SUCCEEDED);
                ClientEventDispatcher dispatcher = clientEvent.owner.dispatcher;
                clientEvent.timestampMs = dispatcher.currentTimeMs();
                dispatcher.dispatch(clientEvent);
            } else {
                ByteString flowParams = command.params;
                LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.newBuilderForType();
                YpcFlowEventData eventData = (YpcFlowEventData) YpcFlowEventDataFactory.newBuilder(flowParams, 0).build();
                entryBuilder.copyOnWrite();
                LogEntry instance = (LogEntry) entryBuilder.instance;
                eventData.getClass();
                instance.payload = eventData;
                // As in the failure path, the payload and its oneof case number are written
                // together directly on the builder's instance.
                instance.payloadCase = 195;
                flowLogger.log((LogEntry) entryBuilder.build());
            }
        }
    }
}
