package unnamed;

/**
 * Stores str as extra. Its presence bit 0x80000000 is the sign bit of bitField0_.
 */
public final class StringFieldSetterX implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ParamRegistry registry = LatencyParams.registry;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.defaultInstance;
        actionEvent.bitField0_ |= 0x80000000;
        actionEvent.extra = str;
    }
}
