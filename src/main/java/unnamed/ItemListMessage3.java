package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemListMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private ItemListMessage3() {
    }
	public static final ItemListMessage3 DEFAULT_INSTANCE;
	public int b;
	public TextContent c;
    public ProtobufList d = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
    	ItemListMessage3 defaultInstance = new ItemListMessage3();
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ItemListMessage3.class, defaultInstance);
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
    				Object[] objects = new Object[4];
    				objects[0] = "b";
    				objects[1] = "c";
    				objects[2] = "d";
    				objects[3] = GenericMessage.class;
    				return newMessageInfo(
                        (GeneratedMessageLite) DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u1409\0\u0002\u041b",
                        objects
                    );
    			}
    		case 3:
    			return new ItemListMessage3();
    		case 4:
    			return new ItemListMessageBuilder2();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    	}
    	return null;
    }
}
