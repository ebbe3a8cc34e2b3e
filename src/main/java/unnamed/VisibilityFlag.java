package unnamed;

public final class VisibilityFlag extends bdhr implements bdiw
{
	public static final VisibilityFlag defaultInstance = new VisibilityFlag(0);

	private int c = 0;
    public  boolean b;

	static
	{
		bdhr.registerDefaultInstance(VisibilityFlag.class, defaultInstance);
	}

	private VisibilityFlag() {}

	@Override
	protected final Object dynamicMethod(bdhq methodToInvoke, Object argument, Object secondArgument)
	{
		switch (methodToInvoke.ordinal())
		{
		case 0:
		return null;
		case 1:
		return null;
		case 2:
            // Field names are resolved by reflection and must match the declarations above.
            Object[] rawFields = { "c", "b" };
			return newMessageInfo(VisibilityFlag.defaultInstance, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1007\u0001", rawFields);
		case 3:
		return new VisibilityFlag(0);
		case 4:
		return new VisibilityFlagBuilder();
		case 5:
		return VisibilityFlag.defaultInstance;
		case 6:
		return bdhr.getParserForClass(VisibilityFlag.class);
		}
		return null;
	}

	public VisibilityFlag(int i) {}
}
