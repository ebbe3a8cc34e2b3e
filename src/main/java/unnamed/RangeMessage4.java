package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RangeMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private RangeMessage4() {
    }
	public static final RangeMessage4 DEFAULT_INSTANCE;
    public int b;
    public Command c;
    public Command d;
	private byte memoizedIsInitialized = 2;

    static {
    	RangeMessage4 defaultInstance = new RangeMessage4();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RangeMessage4.class, defaultInstance);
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
    			return new RangeMessage4();
    		case 4:
    			return new RangeMessageBuilder4();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
