package unnamed;

/**
 * Copies each received params payload into the shared state holder, replacing the previous value.
 */
public final class ParamsEventSubscriber {
final TrackingParamsState state;

public ParamsEventSubscriber(TrackingParamsState playerState) {
this.state = playerState;
}

@Subscribe
public void onECatcherParamsReceivedEvent(ECatcherParamsEvent event) {
this.state.ecatcherParams = event.params;
}

@Subscribe
public void onGFeedbackParamsReceivedEvent(TrackingParamsEvent event) {
this.state.feedbackParams = event.params;
}
}
