package unnamed;

public final class Section extends bdhr implements bdiw
{
	public static final Section defaultInstance = new Section();

	private byte          memoizedIsInitialized = 2;
    public bdid           c = bdhr.emptyProtobufList();
    public bdid           d = bdhr.emptyProtobufList();
    public DataBlock      b;
	private int           e;

	static
	{
		bdhr.registerDefaultInstance(Section.class, defaultInstance);
	}

	private Section() {}

	@Override
	protected final Object dynamicMethod(bdhq methodToInvoke, Object argument, Object secondArgument)
	{
		switch (methodToInvoke.ordinal())
		{
		case 0:
			return this.memoizedIsInitialized;
		case 1:
			this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
			return null;
		case 2:
            // Field names are resolved by reflection and must match the declarations above.
            Object[] rawFields = { "e", "b", "c", VisibilityFlag.class, "d", Command.class };
			return newMessageInfo(Section.defaultInstance, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\u0002\u0002\u0001\u1409\0\u0003\u001b\u0004\u041b", rawFields);
		case 3:
			return new Section();
		case 4:
			return new SectionBuilder();
		case 5:
			return Section.defaultInstance;
		case 6:
			return bdhr.getParserForClass(Section.class);
		}
		return null;
	}
}
