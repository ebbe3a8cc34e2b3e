/*
 * Immutable holder for a single Delegate reference.
 */
package unnamed;

public final class DelegateHolder {

	public final Delegate delegate;

	public DelegateHolder(Delegate delegate) {
		this.delegate = delegate;
	}
}
