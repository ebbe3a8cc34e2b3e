/*
 * Class load builds and discards one instance over a new LongRange.
 */
package unnamed;

@Deprecated
public final class LegacyRegistry extends FieldLayout
{
	static {
		final LongRange range = new LongRange();
		new LegacyRegistry(range);
	}

	public LegacyRegistry(final LongRange fieldLayout) {
		super(fieldLayout);
	}
}
