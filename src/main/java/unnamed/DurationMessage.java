package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DurationMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final DurationMessage DEFAULT_INSTANCE;
	public long b;
	private int c;

    static {
    	DurationMessage defaultInstance = new DurationMessage(0);
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DurationMessage.class, defaultInstance);
    }

    private DurationMessage() {
    }

    @Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    	switch (method.ordinal()) {
    		case 2:
    			{
    				Object[] objects = new Object[2];
    				objects[0] = "c";
    				objects[1] = "b";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1003\0",
                        objects
                    );
    			}
    		case 3:
    			return new DurationMessage(0);
    		case 4:
    			return new ThumbnailMessageBuilder();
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

    public DurationMessage(int unused) {
    }
}
