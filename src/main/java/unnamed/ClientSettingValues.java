package unnamed;

public final class ClientSettingValues {
    /**
     * Wraps a value with its type tag in case b: 1 for string, 2 for boolean, 3 for integer. Any
     * other type, including null, yields a message with no value set.
     */
    public static KeyValueMessage toSettingValue(Object o) {
        KeyValueMessageProtoBuilder builder = (KeyValueMessageProtoBuilder) KeyValueMessage.defaultInstance.createBuilder();
        if (o instanceof Boolean) {
            boolean booleanValue = ((Boolean) o).booleanValue();
            builder.setC(booleanValue);
        } else if (o instanceof String) {
            String stringValue = (String) o;
            builder.setC(stringValue);
        } else if (o instanceof Integer) {
            int intValue = ((Integer) o).intValue();
            builder.setC(intValue);
        } else {
            // This only logs. Callers get the untagged message, and the readers shown treat a
            // non-matching tag as missing.
            DogfoodAsserts.assertRuntime("Unhandled client setting value type.");
        }
        return (KeyValueMessage) builder.build();
    }
}
