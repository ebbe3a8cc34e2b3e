package unnamed;

@Deprecated
public final class LegacyRegistry extends FieldLayout
{
	static {
		final Range2 range = new Range2();
		// Loading the class builds one instance and keeps no reference to it.
		new LegacyRegistry(range);
	}

	public LegacyRegistry(final Range2 fieldLayout) {
		super(fieldLayout);
	}
}
