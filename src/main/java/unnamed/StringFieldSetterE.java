package unnamed;

/**
 * Stores str as entry and sets bit 1024 of bitField1_ to mark it present.
 */
public final class StringFieldSetterE implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ParamRegistry registry = LatencyParams.registry;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.defaultInstance;
        actionEvent.bitField1_ |= 1024;
        actionEvent.entry = str;
    }
}
