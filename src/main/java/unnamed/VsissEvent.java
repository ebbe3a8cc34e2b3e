/*
 * Named event that carries an int level, given at construction, into a logged ActionEvent.
 */
package unnamed;

public final class VsissEvent extends LoggableEvent {
    private final int level;

    public VsissEvent(int i) {
        super("vsiss", null);
        this.level = i;
    }

    @Override
    public final void log(LatencyActionLogger actionLogger) {
        // Builds ActionDetails holding the level with presence bit 32768. It nests that as the
        // ActionEvent's details, marked by bit 8 of bitField1, and hands the built event to
        // logActionInfo.
        ActionEventBuilder actionEventBuilder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
        ActionDetailsBuilder vsissDetailsBuilder = (ActionDetailsBuilder) ActionDetails.DEFAULT_INSTANCE.createBuilder();

        int i = this.level;
        vsissDetailsBuilder.copyOnWrite();
        ActionDetails vsissDetails2 = (ActionDetails) vsissDetailsBuilder.instance;
        vsissDetails2.bitField0 |= 32768;
        vsissDetails2.level = i;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent2 = (ActionEvent) actionEventBuilder.instance;
        ActionDetails vsissDetails3 = (ActionDetails) vsissDetailsBuilder.build();
        vsissDetails3.getClass();
        actionEvent2.details = vsissDetails3;
        actionEvent2.bitField1 |= 8;
        actionLogger.logActionInfo((ActionEvent) actionEventBuilder.build());
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
