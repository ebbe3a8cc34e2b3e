package unnamed;

/**
 * Copies each received params payload into the shared PlayerState, replacing the previous value.
 */
public final class ParamsEventSubscriber {
final PlayerState state;

public ParamsEventSubscriber(PlayerState playerState) {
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
