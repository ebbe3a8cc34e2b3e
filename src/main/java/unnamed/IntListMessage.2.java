package unnamed;

public final class IntListMessage extends bdhr
		implements bdiw {
	private IntListMessage() {
	}

	public static final bdia VALUE_CONVERTER = new ValueConverter();
	public static final IntListMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new IntListMessage();
		bdhr.registerDefaultInstance(IntListMessage.class,
				DEFAULT_INSTANCE);
	}

	public bdhz c = emptyIntList();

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
			arrayOfObject[1] = ValueVerifier.INSTANCE;
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u081e",
					arrayOfObject);
			break;
		case 3:
			localObject = new IntListMessage();
			break;
		case 4:
			localObject = new IntListBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = bdhr.getParserForClass(IntListMessage.class);
		}
		return localObject;
	}
}
