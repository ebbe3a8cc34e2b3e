package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One name/value param of an ActionEvent (ActionEvent.params), as RidSetter adds it: the request
 * name and its request id. Its field numbers appear nowhere in the tree, so its message info lists
 * no fields and its fields are plain Java fields (not on the wire: numbers unknown).
 */
public final class ActionParam extends FieldlessMessage {
    public static final ActionParam DEFAULT_INSTANCE;

    static {
        final ActionParam instance = new ActionParam();
        registerDefaultInstance(ActionParam.class, DEFAULT_INSTANCE = instance);
    }

    /** Presence bits: 1 name, 2 value. */
    public int bitField0;
    public String name = "";
    public String value = "";

    private ActionParam() {
    }

    @Override
    protected ActionParam defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionParam newInstance() {
        return new ActionParam();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ActionParamBuilder();
    }
}
