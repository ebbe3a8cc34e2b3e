/*
 * Builds a client log event holding net event data for the stored index, then hands it to the
 * owner's logger when run; nothing is logged until run is called.
 */
package unnamed;

public final class ClientEventLogRunnable implements Runnable {
    public final NetEventLogger owner;
    public final int index;

    public ClientEventLogRunnable(NetEventLogger owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        NetEventDataBuilder eventDataBuilder = (NetEventDataBuilder) NetEventData.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite is called before every field write, and the builder's instance is fetched
        // again afterwards instead of being reused.
        eventDataBuilder.copyOnWrite();
        NetEventData eventData = (NetEventData) eventDataBuilder.instance;
        eventData.kind = 1;
        eventData.presence |= 1;
        eventDataBuilder.copyOnWrite();
        NetEventData eventData2 = (NetEventData) eventDataBuilder.instance;
        // Stores one less than the index given at construction, and presence bit 2 marks the field
        // as set; for example, an index of 3 is logged as 2.
        eventData2.index = this.index - 1;
        eventData2.presence |= 2;
        eventDataBuilder.copyOnWrite();
        NetEventData eventData3 = (NetEventData) eventDataBuilder.instance;
        eventData3.source = 2;
        eventData3.presence |= 4;
        NetEventData built = (NetEventData) eventDataBuilder.build();
        ClientLogEventBuilder clientBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
        clientBuilder.setNetEventData(built);

        ClientLogEvent clientEvent = (ClientLogEvent) clientBuilder.build();
        owner.logger.logClientEvent(clientEvent);
    }
}
