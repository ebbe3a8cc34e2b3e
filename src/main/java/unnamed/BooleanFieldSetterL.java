package unnamed;

/**
 * Sets bit 8192, the same bit sendEvent checks, so sendEvent keeps this restarted value instead of
 * stamping its own.
 */
public final class BooleanFieldSetterL implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ParamRegistry registry = LatencyParams.registry;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent defaultInstance = ActionEvent.defaultInstance;
        actionEvent.bitField0_ |= 8192;
        actionEvent.restarted = str.equals("1");
    }
}
