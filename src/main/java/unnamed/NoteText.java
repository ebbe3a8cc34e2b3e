package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NoteText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NoteText DEFAULT_INSTANCE;
    public static final GeneratedExtension noteExtension;

    static {
        NoteText instance = new NoteText();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NoteText.class, instance);
        noteExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 232399006, FieldType.MESSAGE, NoteText.class);
    }

    private int d;
    public String c = "";

    private NoteText() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
         if (method.ordinal() != 2) {
            if (method.ordinal() == 3) {
                result = new NoteText();
            } else if (method.ordinal() == 4) {
                result = new NoteTextBuilder();
            } else if (method.ordinal() == 5) {
                result = DEFAULT_INSTANCE;
            } else if (method.ordinal() == 6) {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        } else {
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
        }
        return result;
    }
}
