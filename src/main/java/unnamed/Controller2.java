package unnamed;

/**
 * Exposes an ExtensionField through getState and offers a reset operation.
 */
public interface Controller2 {

	public abstract ExtensionField getState();

	public abstract void reset();
}
