/*
 * When run, serializes the protobuf message and passes the resulting bytes to the
 * SyncRequestHandler's respond method.
 */
package unnamed;

public final class ProtoDeliveryAction implements SideEffectAction {
    public final SyncRequestHandler sink;
    public final ParsableMessage message;

    public ProtoDeliveryAction(SyncRequestHandler sink, ParsableMessage message) {
        this.sink = sink;
        this.message = message;
    }

    @Override
    public final void run() {
        this.sink.respond(this.message.toByteArray());
    }
}
