package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class TrackInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private TrackInfoMessage() {
		ByteString byteString = ByteString.EMPTY;
    }
	public static final TrackInfoMessage DEFAULT_INSTANCE;
    private int b;
    private TextContent c;
    private GenericMessage d;
	private byte memoizedIsInitialized = 2;

    static {
    	TrackInfoMessage defaultInstance = new TrackInfoMessage();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TrackInfoMessage.class, defaultInstance);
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
    				Object[] objects = new Object[3];
    				objects[0] = "b";
    				objects[1] = "c";
    				objects[2] = "d";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001",
                        objects
                    );
    			}
    		case 3:
    			return new TrackInfoMessage();
    		case 4:
    			return new CacheKeyMessageBuilder();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
