package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tag2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Tag2 defaultInstance;

    static {
        Tag2 tag2 = new Tag2();
        defaultInstance = tag2;
        GeneratedMessageLite.registerDefaultInstance(Tag2.class, tag2);
    }

    private Tag2() {
    }

    public String c = "";
    public int b;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new TagBuilder2();
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            }
            return new Tag2();
        }
        objects = new Object[]{"b", "c"};
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
    }
}
