/*
 * Template for building a Config: subclasses create it, and build() rejects it with
 * IllegalStateException unless its ConfigValues fields meet fixed minimums.
 */
package unnamed;

public abstract class ConfigBuilder2 
{
	public abstract Config createConfig();

	public final Config build() {
		Config config = createConfig();
		// Requires nonzero flags, minValue ≥ 0, maxSize ≥ 1, minCount ≥ 7, minCapacity ≥ 128 and
		// minDepth ≥ 24; a Config that is not a ConfigValues fails the cast.
		if ((((ConfigValues) config).flags == 0) 
			|| (((ConfigValues) config).minValue < 0) 
			|| (((ConfigValues) config).maxSize <= 0) 
			|| (((ConfigValues) config).minCount < 7) 
			|| (((ConfigValues) config).minCapacity < 128) 
			|| (((ConfigValues) config).minDepth < 24)) 
		{
			throw new IllegalStateException();
		}
		return config;
	}
}
