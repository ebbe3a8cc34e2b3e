package unnamed;

public final class PSetter implements ActionFieldSetter {
    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        AdBreakDefault actionTypes = ActionFieldRegistry.ACTION_TYPES;
        actionEventBuilder.copyOnWrite();
        ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
        ActionEvent actionEvent2 = ActionEvent.DEFAULT_INSTANCE;
        // Bit 512 of bitField1 marks pValue present. The raw string is stored unparsed.
        actionEvent.bitField1 |= 512;
        actionEvent.pValue = str;
    }
}
