/*
 * On a command result, builds an auto-startup request that forces a refresh, skips the location
 * fetch and carries the activity's intent, then hands it to the main activity's dialog router.
 */
package unnamed;

public final class ForcedRefreshStartupCallback implements ResultCallback5 {
    public final MainActivityPeer peer;

    public ForcedRefreshStartupCallback(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void onResult(Command command) {
        AutoStartupRequestInfoBuilder autoStartupRequestInfoBuilder = new AutoStartupRequestInfoBuilder();
        autoStartupRequestInfoBuilder.fetchLocation = false;
        autoStartupRequestInfoBuilder.forceRefresh = true;
        autoStartupRequestInfoBuilder.buildFlags = 3;
        MainActivityPeer peer = this.peer;
        // The intent is read when the result arrives, so the request carries the activity's intent
        // at that moment.
        autoStartupRequestInfoBuilder.intent = peer.activity2.getIntent();
        AutoStartupRequestInfo requestInfo = autoStartupRequestInfoBuilder.build();
        peer.dialogRouter.handleEvent(requestInfo);
    }
}
