package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TripleListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TripleListMessage defaultInstance;
    public bdir b;
    public bdir c;
    public bdir d;

    private TripleListMessage() {
        this.b = bdir.a;
        this.c = bdir.a;
        this.d = bdir.a;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 2) {
            return newMessageInfo(TripleListMessage.defaultInstance, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0003\u0000\u0000\u00012\u00022\u00032", new Object[] { "b", new bdiq(bdkk.INT32, 0, bdkk.MESSAGE, KeyValueMessage.defaultInstance), "c", new bdiq(bdkk.INT32, 0, bdkk.MESSAGE, KeyValueMessage.defaultInstance), "d", new bdiq(bdkk.STRING, "", bdkk.MESSAGE, KeyValueMessage.defaultInstance) });
        }
        if (method.ordinal() == 3) {
            return new TripleListMessage();
        }
        if (method.ordinal() == 4) {
            return new ViewHolderThing();
        }
        if (method.ordinal() == 5) {
            return TripleListMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(TripleListMessage.class, defaultInstance = new TripleListMessage());
    }
}
