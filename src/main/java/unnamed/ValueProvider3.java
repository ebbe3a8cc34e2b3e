package unnamed;

/**
 * Supplies a value together with its FunctionBindingOwner spec.
 */
public interface ValueProvider3 {

	public abstract FunctionBindingOwner getSpec();

	public abstract Object getValue();
}
