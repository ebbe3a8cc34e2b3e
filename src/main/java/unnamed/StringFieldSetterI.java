package unnamed;

/**
 * Stores str as label and sets bit 128 of bitField0_ to mark it present.
 */
public final class StringFieldSetterI implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ParamRegistry registry = LatencyParams.registry;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.defaultInstance;
        actionEvent.bitField0_ |= 128;
        actionEvent.label = str;
    }
}
