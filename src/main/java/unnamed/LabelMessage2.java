package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class LabelMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private LabelMessage2() {
        c = "";
    }
	public static final LabelMessage2 DEFAULT_INSTANCE;
	public int b;
	public String c;

    static {
    	LabelMessage2 defaultInstance = new LabelMessage2();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LabelMessage2.class, defaultInstance);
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
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
                        objects
                    );
    			}
    		case 3:
    			return new LabelMessage2();
    		case 4:
    			return new LabelMessageBuilder2();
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
}
