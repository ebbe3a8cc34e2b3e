package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class CacheKeyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private CacheKeyMessage() {
		ByteString byteString = ByteString.EMPTY;
    }
	public static final CacheKeyMessage DEFAULT_INSTANCE;
	private int b;
    private GenericMessage c;
    private byte memoizedIsInitialized = 2;

    static {
    	CacheKeyMessage defaultInstance = new CacheKeyMessage();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CacheKeyMessage.class, defaultInstance);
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
    				Object[] objects = new Object[2];
    				objects[0] = "b";
    				objects[1] = "c";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0007\u0007\u0001\0\0\u0001\u0007\u1409\u0001",
                        objects
                    );
    			}
    		case 3:
    			return new CacheKeyMessage();
    		case 4:
    			return new UnpluggedVideoDownloadStateOptionsBuilder();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
