/*
 * Supplies the shared Callbacks.NO_OP instance on every getCallbacks call.
 */
package unnamed;

public final class NoOpStateProvider implements StateProvider2 {

	@Override
	public final Callbacks getCallbacks() {
		return Callbacks.NO_OP;
	}
}
