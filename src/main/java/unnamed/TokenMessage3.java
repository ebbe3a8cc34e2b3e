package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class TokenMessage3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TokenMessage3 DEFAULT_INSTANCE;
    public int b;
    public String c;
    public TextContent f;
    public TextContent k;
    public SectionItemProto d;
    public ProtobufList i;
    public SectionItemProto g;
    public ContainerMessage l;
    public ScoreEntry e;
    public ScoreEntry h;
    public ScoreEntry j;
    public ScoreEntry m;
    public ByteString n;
    private byte initializedState = (byte) 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initializedState;
            }
            case 1: {
                this.initializedState = object == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\0\u0001\u0001\u000e\f\0\u0001\n\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u041b\u0007\u1409\u0007\t\u1409\b\n\u100a\n\f\u1409\u0006\r\u1409\t\u000e\u1409\u0003", new Object[]{"b", "c", "d", "e", "g", "h", "i", ScoreEntry.class, "k", "l", "n", "j", "m", "f"});
            }
            case 3: {
                return new TokenMessage3();
            }
            case 4: {
                return new TokenMessageBuilder3();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private TokenMessage3() {
        this.c = "";
        this.i = this.emptyProtobufList();
        this.n = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new TokenMessage3();
        GeneratedMessageLite.registerDefaultInstance(TokenMessage3.class, DEFAULT_INSTANCE);
    }
}
