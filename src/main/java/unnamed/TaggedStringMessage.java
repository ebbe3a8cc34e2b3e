package unnamed;

public final class TaggedStringMessage extends bdhr
		implements bdiw {
	private TaggedStringMessage() {
	}

	public static final TaggedStringMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new TaggedStringMessage();
		bdhr.registerDefaultInstance(TaggedStringMessage.class,
				DEFAULT_INSTANCE);
	}

	private int c;
	public String b = "";

	@Override
	protected final Object dynamicMethod(bdhq method, Object arg1,
			Object arg2) {
		int i = method.ordinal();
		Object localObject = null;
		switch (i) {
		default:
			break;
		case 0:
			break;
		case 1:
			break;
		case 2:
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = "c";
			arrayOfObject[1] = "b";
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
					arrayOfObject);
			break;
		case 3:
			localObject = new TaggedStringMessage();
			break;
		case 4:
			localObject = new TaggedStringMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = bdhr
					.getParserForClass(TaggedStringMessage.class);
		}
		return localObject;
	}
}
