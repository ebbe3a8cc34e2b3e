/*
 * Abstract base for command contexts, holding a tag fixed at construction.
 */
package unnamed;

public abstract class CommandContext {
	public final Object tag;

	protected CommandContext(Object tag) {
		this.tag = tag;
	}
}
