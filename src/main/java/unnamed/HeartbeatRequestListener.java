/*
 * Copies the HeaderInfo kept in a PendingResult into each heartbeat request being built, once
 * ErrorStatusListener has stored it. The check and the copy run under the PendingResult's monitor,
 * the same lock its writer holds.
 */
package unnamed;

final class HeartbeatRequestListener implements HeartbeatRequestCallbacks {
    final PendingResult owner;

    public HeartbeatRequestListener(PendingResult owner) {
        this.owner = owner;
    }

    @Override
    public final void onRequestBuilt(PlayerHeartbeatRequest heartbeatRequest,
                                     HeartbeatRequestBuilder heartbeatBuilder) {
        PendingResult headerInfoDeferred = owner;
        synchronized (headerInfoDeferred) {
            int state = headerInfoDeferred.state;
            // State 3 becomes 4 on first use and then stays 4, so the header is attached to every
            // later request as well.
            if ((state == 3 || state == 4) && headerInfoDeferred.result.isPresent()) {
                HeaderInfo requestHeader = (HeaderInfo) headerInfoDeferred.result.get();
                heartbeatBuilder.copyOnWrite();
                HeartbeatRequestProto proto = (HeartbeatRequestProto) heartbeatBuilder.instance;
                HeartbeatRequestProto defaultProto = HeartbeatRequestProto.DEFAULT_INSTANCE;
                proto.headerInfo = requestHeader;
                proto.bitField |= 0x00000100;
                headerInfoDeferred.state = 4;
            }
        }
    }

    @Override
    public final void onRequestComplete(HeartbeatRequestBuilder heartbeatBuilder) {}
}
