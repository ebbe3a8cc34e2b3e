/*
 * Hook that writes the handler's tag into each heartbeat request's clientId and copies the owning
 * VideoClientHandler's current videoId into the request builder; request completion needs no work.
 */
package unnamed;

final class ClientIdUpdater implements RequestHook {
    final VideoClientHandler owner;
    final String tag;

    public ClientIdUpdater(VideoClientHandler owner, String tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override // unnamed.RequestHook
    public final void onRequestBuilt(PlayerHeartbeatRequest playerHeartbeatRequest, HeartbeatRequestBuilder builder) {
        playerHeartbeatRequest.clientId = this.tag;
        String id = this.owner.videoId;
        // Throws NullPointerException when the owner has no videoId yet or onFinish has cleared
        // it.
        id.getClass();
        builder.copyOnWrite();
        ((HeartbeatRequestProto) builder.instance).bitField |= 4;
        ((HeartbeatRequestProto) builder.instance).videoId = id;
    }

    @Override // unnamed.RequestHook
    public final void onRequestComplete(HeartbeatRequestBuilder builder) {
    }
}
