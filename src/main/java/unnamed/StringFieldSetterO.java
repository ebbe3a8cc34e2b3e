package unnamed;

/**
 * Stores str as note and sets bit 262144 of bitField0_ to mark it present.
 */
public final class StringFieldSetterO implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ParamRegistry registry = LatencyParams.registry;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.defaultInstance;
        actionEvent.bitField0_ |= 262144;
        actionEvent.note = str;
    }
}
