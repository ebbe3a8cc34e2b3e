package unnamed;

public final class FlagMessage extends bdhr implements bdiw {
	public static final FlagMessage DEFAULT_INSTANCE;
	public int b;
	public long c;
	public boolean d;

    static {
    	FlagMessage defaultInstance = new FlagMessage(0);
    	DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    private FlagMessage() {
    }

    @Override
	protected final Object dynamicMethod(bdhq method, Object arg1, Object arg2) {
    	switch (method.ordinal()) {
    		case 2:
    			{
    				Object[] objects = new Object[3];
    				objects[0] = "b";
    				objects[1] = "c";
    				objects[2] = "d";
    				return newMessageInfo(
                        (bdhr) DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1002\0\u0002\u1007\u0001",
                        objects
                    );
    			}
    		case 3:
    			return new FlagMessage(0);
    		case 4:
    			return new FlagMessageBuilder2();
    		case 5:
    			return DEFAULT_INSTANCE;
    		case 6:
    			return getParserForClass(FlagMessage.class);
    		case 0:
    		case 1:
    		default:
    			break;
    	}
    	return null;
    }

    public FlagMessage(int unused) {
    }
}
