package unnamed;

public final class ClientSettingValues {
    /**
     * Wraps a value with its type tag in count: 1 for string, 2 for boolean, 3 for integer. Any
     * other type, including null, yields a message with no value set.
     */
    public static KeyValueMessage toSettingValue(Object o) {
        TripleListMessageBuilder builder = (TripleListMessageBuilder) KeyValueMessage.defaultInstance.newBuilderForType();
        if (o instanceof Boolean) {
            boolean booleanValue = ((Boolean) o).booleanValue();
            builder.copyOnWrite();
            KeyValueMessage protoValue = (KeyValueMessage) builder.instance;
            protoValue.count = 2;
            protoValue.name = Boolean.valueOf(booleanValue);
        } else if (o instanceof String) {
            String stringValue = (String) o;
            builder.copyOnWrite();
            KeyValueMessage protoValue2 = (KeyValueMessage) builder.instance;
            stringValue.getClass();
            protoValue2.count = 1;
            protoValue2.name = stringValue;
        } else if (o instanceof Integer) {
            int intValue = ((Integer) o).intValue();
            builder.copyOnWrite();
            KeyValueMessage protoValue3 = (KeyValueMessage) builder.instance;
            protoValue3.count = 3;
            protoValue3.name = Integer.valueOf(intValue);
        } else {
            // This only logs. Callers get the untagged message, and the readers shown treat a
            // non-matching tag as missing.
            DogfoodAsserts.assertRuntime("Unhandled client setting value type.");
        }
        return (KeyValueMessage) builder.build();
    }
}
