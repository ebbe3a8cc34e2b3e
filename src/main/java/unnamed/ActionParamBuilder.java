package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ActionParam; all starting state comes from ActionParam.DEFAULT_INSTANCE. Each setter
 * copies the message before it writes, so the shared default instance is never changed.
 */
public final class ActionParamBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ActionParamBuilder() {
        super(ActionParam.DEFAULT_INSTANCE);
    }

    public ActionParamBuilder setName(String value) {
        copyOnWrite();
        ActionParam actionParam = (ActionParam) instance;
        actionParam.bitField0 = 1 | actionParam.bitField0;
        actionParam.name = value;
        return this;
    }

    public ActionParamBuilder setValue(String value) {
        copyOnWrite();
        ActionParam actionParam = (ActionParam) instance;
        actionParam.bitField0 |= 2;
        actionParam.value = value;
        return this;
    }
}
