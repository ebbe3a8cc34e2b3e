/*
 * Records a request id as a named ActionParam. The name is fixed when the setter is built, and the
 * value comes from apply. Each call builds a fresh param and passes it to addParams on the event
 * builder, rather than editing an existing one.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

final class RidSetter implements ActionFieldSetter {
    private final String name;

    public RidSetter(String str) {
        this.name = str;
    }

    @Override
    public final void apply(String str, ActionEventBuilder actionEventBuilder) {
        ActionParamBuilder builder = (ActionParamBuilder) ActionParam.DEFAULT_INSTANCE.createBuilder();
        String str2 = this.name;
        builder.copyOnWrite();
        ActionParam actionParam = (ActionParam) builder.instance;
        actionParam.bitField0 = 1 | actionParam.bitField0;
        actionParam.name = str2;
        builder.copyOnWrite();
        ActionParam actionParam2 = (ActionParam) builder.instance;
        actionParam2.bitField0 |= 2;
        actionParam2.value = str;
        ActionParam actionParam3 = (ActionParam) builder.build();
        actionEventBuilder.addParams(actionParam3);
    }
}
