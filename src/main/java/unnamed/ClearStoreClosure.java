/*
 * Transaction closure that clears the scoped transaction; on a runtime failure it cancels the
 * transaction and then either rethrows or logs the failure, depending on the store's mode.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;
import com.google.android.libraries.elements.interfaces.TransactionClosure;

public final class ClearStoreClosure extends TransactionClosure {

	final InMemoryEntityStore store;

	public ClearStoreClosure(final InMemoryEntityStore store) {
		this.store = store;
	}

	@Override
	public final void apply(final ScopedTransaction transaction) {
		try {
			transaction.clear();
		} catch (RuntimeException e) {
			transaction.cancel();
			InMemoryEntityStore store = this.store;
			// A store mode of 1 gives 0 here and the exception propagates; any other mode only
			// logs the message.
			int mode = store.mode - 1;

			if (mode == 0) {
				throw e;
			} else {
				String failure = "Failed to clear store: ".concat(e.toString());
				store.delegate.log("InMemoryEntityStore", failure);
			}
		}
	}
}
