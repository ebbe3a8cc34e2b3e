/*
 * Returns a new TaggedIdGenerator, with its own counter, on each get().
 */
package unnamed;

public final class GeneratorProvider implements Provider2 {
	@Override
	public final Object get() {
		return new TaggedIdGenerator(0);
	}
}
