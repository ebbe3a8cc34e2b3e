package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitleEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitleEntry DEFAULT_INSTANCE;
    public static final GeneratedExtension titleExtension;

    static {
        TitleEntry instance = new TitleEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TitleEntry.class, instance);
        titleExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 187261949, FieldType.MESSAGE, TitleEntry.class);
    }

    public int c;
    public String d = "";

    public String e = "";

    private TitleEntry() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
         if (method.ordinal() != 2) {
            if (method.ordinal() == 3) {
                result = new TitleEntry();
            } else if (method.ordinal() == 4) {
                result = new TitleEntryBuilder();
            } else if (method.ordinal() == 5) {
                result = DEFAULT_INSTANCE;
            } else if (method.ordinal() == 6) {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u1008\u0001\u0003\u1008\0", new Object[]{"c", "e", "d"});
        }
        return result;
    }
}
