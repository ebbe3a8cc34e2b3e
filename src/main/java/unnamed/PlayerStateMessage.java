package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Internal.ProtobufList;

public final class PlayerStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private PlayerStateMessage() {
		emptyProtobufList();
    }
	public static final PlayerStateMessage DEFAULT_INSTANCE;
    private TextContent A;
    private TextContent B;
    private Command C;
    private TimeRange D;
    private EmptyFlagsMessage E;
    private GenericMessage F;
    private GenericMessage G;
    private GenericMessage H;
    public int b;
    public int c;
    public Timestamp d;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    public TextContent h;
    public TextContent i;
    public TextContent j;
    public Timestamp k;
    public long l;
    public long m;
    public long n;
    public GenericMessage r;
    public Command s;
    private Command t;
    private TextContent u;
    private TextContent v;
    private TextContent w;
    private TextContent x;
    private TextContent y;
    private TextContent z;
	private byte memoizedIsInitialized = 2;
    public ProtobufList o = emptyProtobufList();
    public ByteString p = ByteString.EMPTY;
    public String q = "";
	
	static {
		PlayerStateMessage defaultInstance;
		defaultInstance = new PlayerStateMessage();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PlayerStateMessage.class, defaultInstance);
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
    			Object[] objects = new Object[34];
    			objects[0] = "b";
    			objects[1] = "c";
    			objects[2] = "d";
    			objects[3] = "e";
    			objects[4] = "u";
    			objects[5] = "v";
    			objects[6] = "w";
    			objects[7] = "f";
    			objects[8] = "x";
    			objects[9] = "y";
    			objects[10] = "A";
    			objects[11] = "l";
    			objects[12] = "n";
    			objects[13] = "D";
    			objects[14] = "E";
    			objects[15] = "z";
    			objects[16] = "m";
    			objects[17] = "p";
    			objects[18] = "t";
    			objects[19] = "k";
    			objects[20] = "g";
    			objects[21] = "h";
    			objects[22] = "i";
    			objects[23] = "j";
    			objects[24] = "C";
    			objects[25] = "B";
    			objects[26] = "o";
    			objects[27] = MeterReading.class;
    			objects[28] = "q";
    			objects[29] = "F";
    			objects[30] = "G";
    			objects[31] = "s";
    			objects[32] = "r";
    			objects[33] = "H";
    			return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0001\u001f\0\u0002\u0001)\u001f\0\u0001\u001a\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0005\u0004\u1409\u0006\u0005\u1409\u0007\u0006\u1409\b\u0007\u1409\t\b\u1409\n\t\u1409\f\n\u1003\u0014\u000b\u1003\u0016\f\u1409\u0018\r\u1409\u0019\u000e\u1409\u000b\u000f\u1003\u0015\u0012\u100a\u001b\u0014\u1409\u0003\u0015\u1409\u0011\u0016\u1409\r\u0017\u1409\u000e\u0018\u1409\u000f\u0019\u1409\u0010\u001a\u1409\u0013\u001d\u1409\u0012!\u041b\"\u1008\u001d#\u1409\u001e$\u1409\u001f%\u1409!&\u1409 )\u1409\"",
                        (Object[]) objects
                    );
    		case 3:
    			return new PlayerStateMessage();
    		case 4:
    			return new TrackInfoMessageBuilder();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
