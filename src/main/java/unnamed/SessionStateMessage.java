package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Timestamp;

public final class SessionStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private SessionStateMessage() {
    }
	public static final SessionStateMessage DEFAULT_INSTANCE;
    private TextContent A;
    private Command B;
    private GenericMessage C;
    private Insets3 D;
    private TextContent E;
    private TextContent F;
    private TextContent G;
    private TextContent H;
    private Command I;
    private Command J;
    public int b;
    public LabelMessage2 c;
    public TextContent d;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    public TextContent h;
    public int j;
    public long k;
    public long l;
    public Config3 m;
    public EmptyFlagsMessage n;
    public Command o;
    public Insets3 q;
    public Insets3 r;
    public Insets3 s;
    public GenericMessage u;
    public Timestamp w;
    public Timestamp x;
    private int y;
    private TextContent z;
	private byte memoizedIsInitialized = 2;
    public ProtobufList i = emptyProtobufList();
    public String p = "";
    public ProtobufList t = emptyProtobufList();
    public ByteString v = ByteString.EMPTY;

    static {
    	SessionStateMessage defaultInstance = new SessionStateMessage();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SessionStateMessage.class, defaultInstance);
    }

    @Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    	switch (method.ordinal()) {
    		case 0:
    			return memoizedIsInitialized;
    		case 1:
    			memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
    			return null;
    		case 2:
    			{
    				Object[] objects = new Object[37];
    				objects[0] = "b";
    				objects[1] = "y";
    				objects[2] = "w";
    				objects[3] = "E";
    				objects[4] = "o";
    				objects[5] = "v";
    				objects[6] = "p";
    				objects[7] = "F";
    				objects[8] = "G";
    				objects[9] = "H";
    				objects[10] = "A";
    				objects[11] = "x";
    				objects[12] = "k";
    				objects[13] = "l";
    				objects[14] = "q";
    				objects[15] = "d";
    				objects[16] = "e";
    				objects[17] = "f";
    				objects[18] = "g";
    				objects[19] = "j";
    				objects[20] = "z";
    				objects[21] = "h";
    				objects[22] = "B";
    				objects[23] = "m";
    				objects[24] = "n";
    				objects[25] = "u";
    				objects[26] = "t";
    				objects[27] = SpoilerStateEntryProto.class;
    				objects[28] = "s";
    				objects[29] = "r";
    				objects[30] = "c";
    				objects[31] = "C";
    				objects[32] = "D";
    				objects[33] = "i";
    				objects[34] = GenericMessage.class;
    				objects[35] = "I";
    				objects[36] = "J";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0001!\0\u0002\u0002<!\0\u0002\u001a\u0002\u1409\u001d\u0003\u1409\u0019\u000b\u1409\u000e\u000e\u100a\u0017\u001c\u1008\u0010\u001d\u1409\u001a\u001e\u1409\u001b\u001f\u1409\u001c\"\u1409\n#\u1409\u001e$\u1003\b%\u1003\t&\u1409\u0011'\u1409\u0001(\u1409\u0002)\u1409\u0003*\u1409\u0004+\u1004\u0007,\u1409\u0005-\u1409\u0006.\u1409\u000f/\u1409\u000b1\u1409\r2\u1409\u00144\u001b5\u1409\u00136\u1409\u00127\u1009\08\u1409\u00159\u1409\u0016:\u041b;\u1409\u001f<\u1409 ",
                        objects
                    );
    			}
    		case 3:
    			return new SessionStateMessage();
    		case 4:
    			return new SessionStateMessageBuilder();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
