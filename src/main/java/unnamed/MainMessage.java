package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MainMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MainMessage DEFAULT_INSTANCE;
    private int g;
    public Object c;
    public int b;
    public boolean f;
    public String d;
    public int e;

    static {
        DEFAULT_INSTANCE = new MainMessage();
        GeneratedMessageLite.registerDefaultInstance(MainMessage.class, DEFAULT_INSTANCE);
    }

    private MainMessage() {
        this.b = 0;
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Field "c" holds the oneof payload and "b" its case; "e" is an enum checked by the verifier.
                Object[] objectArray = new Object[]{"c", "b", "g", "d", "f", PayloadField3.class, PayloadField4.class, PayloadField5.class, PayloadField6.class, PayloadField7.class, PayloadField8.class, PayloadField9.class, PayloadField10.class, PayloadField11.class, PayloadField12.class, PayloadField13.class, PayloadField14.class, PayloadField15.class, PayloadField16.class, PayloadField17.class, PayloadField18.class, PayloadField19.class, PayloadField20.class, PayloadField21.class, PayloadField22.class, PayloadField23.class, PayloadField24.class, PayloadField25.class, PayloadField26.class, PayloadField27.class, PayloadField28.class, PayloadField29.class, PayloadField30.class, PayloadField31.class, PayloadField32.class, PayloadField33.class, PayloadField34.class, PayloadField35.class, PayloadField36.class, PayloadField37.class, PayloadField38.class, PayloadField39.class, PayloadField40.class, PayloadField41.class, PayloadField42.class, PayloadField43.class, PayloadField44.class, PayloadField45.class, PayloadField46.class, PayloadField47.class, PayloadField48.class, PayloadField49.class, PayloadField50.class, "e", EnumFieldVerifier.INSTANCE, PayloadField52.class, PayloadField53.class, PayloadField54.class, PayloadField55.class};
                String string = "\u00017\u0001\u0001\u000177\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0002\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000(<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00002<\u00003\u180c\u00014<\u00005<\u00006<\u00007<\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            case 3:
                return new MainMessage();
            case 4:
                return new MainMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
