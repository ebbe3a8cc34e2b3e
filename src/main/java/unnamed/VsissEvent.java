package unnamed;

/**
 * The only event here that carries data. Its level goes into the detail message, but isEnabled
 * always returns false.
 */
public final class VsissEvent extends LoggableEvent {
    private final int level;

    public VsissEvent(int i) {
        super("vsiss", null);
        this.level = i;
    }

    @Override
    public final void log(ActionLogger actionLogger) {
        ActionEventBuilder actionEventBuilder = (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
        VsissDetailsBuilder vsissDetailsBuilder = (VsissDetailsBuilder) VsissDetails.DEFAULT_INSTANCE.createBuilder();

        int i = this.level;
        vsissDetailsBuilder.copyOnWrite();
        VsissDetails vsissDetails2 = (VsissDetails) vsissDetailsBuilder.instance;
        // The presence bit marks level as set, even when the level is 0.
        vsissDetails2.bitField |= 32768;
        vsissDetails2.level = i;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent2 = (ActionEvent) actionEventBuilder.instance;
        VsissDetails vsissDetails3 = (VsissDetails) vsissDetailsBuilder.build();
        vsissDetails3.getClass();
        actionEvent2.vsissDetails = vsissDetails3;
        // Bit 8 marks the Vsiss detail field as present on the event.
        actionEvent2.bitField |= 8;
        actionLogger.logActionInfo((ActionEvent) actionEventBuilder.build());
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
