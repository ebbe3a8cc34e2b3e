/*
 * Sends one screen-state update with source 1 and action 5 through the manager, unless the
 * manager's state is 4. It uses the empty token and the default CommandSet, so the request's
 * clickTrackingParams is ByteString.EMPTY. The same screen state is the follow-up that
 * sendRequest's chained branch sends.
 */
package unnamed;

public final class StateChangeRunnable implements Runnable {
  public final ConferenceManager manager;
  public StateChangeRunnable(ConferenceManager conferenceManager) {
      this.manager = conferenceManager;
  }

  @Override
  public final void run() {
    ConferenceManager manager = this.manager;
    // Any state other than 4 sends, including 0, which onResponse and onError restore for modes 2
    // to 4.
    if (manager.state != 4) {
      ConferenceUpdateRequestBuilder builder =
          (ConferenceUpdateRequestBuilder) ConferenceUpdateRequestProto.DEFAULT_INSTANCE.createBuilder();
      ScreenStateBuilder screenState$Builder =
          (ScreenStateBuilder) ScreenStateProto.DEFAULT_INSTANCE.createBuilder();
      screenState$Builder.copyOnWrite();
      ScreenStateProto screenState = (ScreenStateProto) screenState$Builder.instance;
      screenState.source = 1;
      screenState.presenceBits |= 2;
      screenState$Builder.copyOnWrite();
      ScreenStateProto screenState2 = (ScreenStateProto) screenState$Builder.instance;
      screenState2.action = 5;
      screenState2.presenceBits |= 4;
      builder.copyOnWrite();
      ConferenceUpdateRequestProto currentRequest = (ConferenceUpdateRequestProto) builder.instance;
      ScreenStateProto build = (ScreenStateProto) screenState$Builder.build();
      build.getClass();
      currentRequest.screenState = build;
      currentRequest.presenceBits |= 2;
        // Inside sendRequest, action 5 passes through ScreenStateBuilder2.toAction, which decides
        // between the single and chained call.
        manager.sendRequest(
              (ConferenceUpdateRequestProto) builder.build(),
            ConferenceManager.EMPTY_BYTES,
            CommandSet.defaultInstance);
    }
  }
}
