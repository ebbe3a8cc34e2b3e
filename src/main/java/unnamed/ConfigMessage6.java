package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class ConfigMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private ConfigMessage6() {
		emptyProtobufList();
		emptyProtobufList();
        ByteString byteString = ByteString.EMPTY;
    }
    private int b;
    private TimeRange2 c;
    private TextContent d;
    private GenericMessage e;
    private GenericMessage f;
    private TextContent g;
    private TextContent h;
    private TextContent i;
    private GenericMessage j;
    private GenericMessage k;
	public static final ConfigMessage6 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;

    static {
    	ConfigMessage6 defaultInstance = new ConfigMessage6();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ConfigMessage6.class, defaultInstance);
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
    				Object[] objects = new Object[10];
    				objects[0] = "b";
    				objects[1] = "c";
    				objects[2] = "d";
    				objects[3] = "e";
    				objects[4] = "f";
    				objects[5] = "g";
    				objects[6] = "i";
    				objects[7] = "j";
    				objects[8] = "k";
    				objects[9] = "h";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0001\t\0\u0001\u0004\u0011\t\0\0\t\u0004\u1409\u0004\u0005\u1409\u0005\n\u1409\u0006\u000b\u1409\u0007\f\u1409\b\r\u1409\n\u000e\u1409\u000b\u000f\u1409\f\u0011\u1409\t",
                        objects
                    );
    			}
    		case 3:
    			return new ConfigMessage6();
    		case 4:
    			return new ConfigMessageBuilder7();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
