package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ThumbnailMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ThumbnailMessage DEFAULT_INSTANCE;
	public int b;
	public DurationMessage c;

    static {
    	ThumbnailMessage defaultInstance = new ThumbnailMessage(0);
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ThumbnailMessage.class, defaultInstance);
    }

    private ThumbnailMessage() {
    }

    @Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    	switch (method.ordinal()) {
    		case 2:
    			{
    				Object[] objects = new Object[2];
    				objects[0] = "b";
    				objects[1] = "c";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\u0003",
                        objects
                    );
    			}
    		case 3:
    			return new ThumbnailMessage(0);
    		case 4:
    			return new PlayerStateMessageBuilder();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    		case 0:
    			return (byte) 1;
    		case 1:
    		default:
    			break;
    	}
    	return null;
    }

    public ThumbnailMessage(int unused) {
    }
}
