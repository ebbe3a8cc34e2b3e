package unnamed;

/**
 * Only the exact string "1" sets checked to true. The presence bit is set either way.
 */
public final class BooleanFieldSetterP implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ParamRegistry registry = LatencyParams.registry;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.defaultInstance;
        actionEvent.bitField0_ |= 524288;
        actionEvent.checked = str.equals("1");
    }
}
