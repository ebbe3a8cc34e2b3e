package unnamed;

/**
 * Logs a client event with id 388 whose payload carries the stored index, on whatever thread runs
 * it.
 */
public final class ClientEventLogRunnable implements Runnable {
    public final NetEventLogger owner;
    public final int index;

    public ClientEventLogRunnable(NetEventLogger owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        NetEventDataBuilder eventDataBuilder = (NetEventDataBuilder) NetEventData.DEFAULT_INSTANCE.newBuilderForType();
        // Presence bits mark the fields written: 1 for kind, 2 for index, 4 for source.
        eventDataBuilder.setKind(1);
        // The value sent is one below the stored index, so index 3 is sent as 2.
        eventDataBuilder.setIndex(this.index - 1);
        eventDataBuilder.setSource(2);
        NetEventData built = (NetEventData) eventDataBuilder.build();
        ClientLogEventBuilder clientBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.newBuilderForType();
        // Throws NullPointerException if the built payload is null.
        clientBuilder.setNetEventData(built);

        ClientLogEvent clientEvent = (ClientLogEvent) clientBuilder.build();
        owner.logger.logClientEvent(clientEvent);
    }
}
