package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Adds one name/value param to the event per call. The name is fixed at construction, and the
 * value is the incoming string.
 */
final class RidSetter implements ActionFieldSetter {
    private final String name;

    public RidSetter(String str) {
        this.name = str;
    }

    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ActionParamBuilder builder = (ActionParamBuilder) ActionParam.DEFAULT_INSTANCE.newBuilderForType();
        String str2 = this.name;
        // Bits 1 and 2 mark name and value present.
        builder.setName(str2);
        builder.setValue(str);
        ActionParam actionParam3 = (ActionParam) builder.build();
        // The params list is copied first if it is not mutable. Repeated calls append and never
        // replace.
        actionEventBuilder.addParams(actionParam3);
    }
}
