package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class WatchStateEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private WatchStateEntityProto() {
        c = "";
    }
	public static final WatchStateEntityProto DEFAULT_INSTANCE;
	public int b;
    public boolean d;
    public String c;
	
	static {
		WatchStateEntityProto defaultInstance = new WatchStateEntityProto();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(WatchStateEntityProto.class, defaultInstance);
    }
	
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    	switch (method.ordinal()) {
    		case 2:
    			{
    				Object[] objects = new Object[3];
    				objects[0] = "b";
    				objects[1] = "c";
    				objects[2] = "d";
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1007\u0001",
                        objects
                    );
    			}
    		case 3:
    			return new WatchStateEntityProto();
    		case 4:
    			return new WatchStateEntityProtoBuilder();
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
