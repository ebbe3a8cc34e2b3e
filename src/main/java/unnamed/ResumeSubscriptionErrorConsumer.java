/*
 * Handles a failed resume-subscription request for YPCResumeSubscriptionCommandResolver. It logs
 * the throwable's message, dismisses the loading dialog, posts an error snackbar and, when the
 * command carries params, records a resume-failed flow event. The event goes through either a
 * ClientEvent dispatcher or a LogEntry, chosen by the logger's useClientEventLogging. All
 * collaborators are reached through the resolver's public fields.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ResumeSubscriptionErrorConsumer implements ResultConsumer {
    public final YPCResumeSubscriptionCommandResolver resolver;
    public final YpcResumeSubscriptionCommand response;

    public ResumeSubscriptionErrorConsumer(YPCResumeSubscriptionCommandResolver resolver, YpcResumeSubscriptionCommand response) {
        this.resolver = resolver;
        this.response = response;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        basz logQueuing = (basz) ((basz) YPCResumeSubscriptionCommandResolver.logger.e())
                .j("com/google/android/apps/youtube/unplugged/innertube/command/YPCResumeSubscriptionCommandResolver",
                "resolve", 114, "YPCResumeSubscriptionCommandResolver.java");
        // A null throwable is logged as the literal "null" instead of throwing.
        String errorMessage = th != null ? th.getMessage() : "null";
        YPCResumeSubscriptionCommandResolver resolver = this.resolver;
        logQueuing.t("Error fetching YPCResumeSubscriptionResponse: %s", errorMessage);
        // An unset navigator delegate throws IllegalStateException, which leaves the dialog open
        // and skips the snackbar and logging.
        InjectProvider navigatorProvider = ((DelegatingProvider) resolver.lifecycleListenerProvider).delegate;
        if (navigatorProvider == null) {
            throw new IllegalStateException();
        }
        ((FragmentNavigator) navigatorProvider.get()).dismissFragment(LoadingDialogFragment.TAG);
        EventChannels eventBus = resolver.eventBus;
        SnackbarEventBuilder snackbarBuilder = new SnackbarEventBuilder();
        snackbarBuilder.priority = 0;
        snackbarBuilder.duration = 0;
        snackbarBuilder.position = 3;
        String snackbarMessage = resolver.resourceResolver.getString(R.string.ypc_flow_error);
        // A null string throws after the dialog is already dismissed, so no snackbar is posted and
        // no flow event is logged.
        if (snackbarMessage == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        YpcResumeSubscriptionCommand command = this.response;
        snackbarBuilder.message = snackbarMessage;
        SnackbarEvent snackbarEvent = snackbarBuilder.build();
        eventBus.channel(SnackbarEvent.class).post(snackbarEvent);
        YpcFlowLogger flowLogger = resolver.flowConfig;
        // Bit 2 marks params as present on the command; without it nothing is logged.
        if ((command.bitField0_ & 2) != 0) {
            if (flowLogger.useClientEventLogging) {
                YpcFlowEventDataBuilder eventDataBuilder = (YpcFlowEventDataBuilder) YpcFlowEventData.DEFAULT_INSTANCE.createBuilder();
                ByteString flowParams = command.params;
                // copyOnWrite must precede every write to instance, so the builder never mutates
                // the shared default message.
                eventDataBuilder.copyOnWrite();
                YpcFlowEventData instance = (YpcFlowEventData) eventDataBuilder.instance;
                flowParams.getClass();
                // The params field and its presence bit 1 are set together, which keeps hasParams
                // consistent with the stored value.
                instance.bitField0_ |= 1;
                instance.params = flowParams;
                eventDataBuilder.copyOnWrite();
                YpcFlowEventData statusInstance = (YpcFlowEventData) eventDataBuilder.instance;
                // The status and its presence bit 2 are set together, the same way as params
                // above.
                statusInstance.status = 2;
                statusInstance.bitField0_ |= 2;
                ClientEvent clientEvent = flowLogger.createEvent(eventDataBuilder, YpcFlowEventType.YPC_RESUME_FLOW_FAILED);
                ClientEventDispatcher dispatcher = clientEvent.owner.dispatcher;
                // The event is stamped with the dispatcher's own clock immediately before it is
                // dispatched.
                clientEvent.timestampMs = dispatcher.currentTimeMs();
                dispatcher.dispatch(clientEvent);
            } else {
                ByteString flowParams = command.params;
                LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
                YpcFlowEventData eventData = (YpcFlowEventData) YpcFlowEventDataFactory.newBuilder(flowParams, 3).build();
                entryBuilder.copyOnWrite();
                LogEntry instance = (LogEntry) entryBuilder.instance;
                eventData.getClass();
                instance.payload = eventData;
                // payload and payloadCase are written together because the case number selects
                // which oneof field is populated; changing one without the other leaves the entry
                // inconsistent.
                instance.payloadCase = 196;
                flowLogger.log((LogEntry) entryBuilder.build());
            }
        }
    }
}
