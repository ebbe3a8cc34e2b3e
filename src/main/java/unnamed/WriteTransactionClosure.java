/*
 * Transaction closure that applies entity updates through a ScopedTransactionStore view. A
 * StoreException cancels the transaction and is offered to the callback, falling back to the
 * global error reporter. Any other runtime exception also cancels the transaction and, depending
 * on the store mode, is rethrown, reported as an error, or turned into completion.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;
import com.google.android.libraries.elements.interfaces.TransactionClosure;

import com.google.protobuf.Timestamp;
import java.util.List;

final class WriteTransactionClosure extends TransactionClosure {

	final List entities;
	final Timestamp completion;
	final ElementCallback callback;
	final InMemoryEntityStore store;

	public WriteTransactionClosure(final InMemoryEntityStore store, final List entities, final Timestamp timestamp, final ElementCallback callback) {
		this.entities = entities;
		this.completion = timestamp;
		this.callback = callback;
		this.store = store;
	}

	@Override
	public final void apply(final ScopedTransaction transaction) {
		try {
			this.store.applyUpdates(this.entities, this.completion, new ScopedTransactionStore(transaction));
		} catch (StoreException e) {
			transaction.cancel();

			// A false result from tryOnError means the callback did not take the error, so it goes
			// to the global reporter instead.
			if (!this.callback.tryOnError(e)) {
				ErrorReporter6.onError(e);
			}
		} catch (RuntimeException e) {
			transaction.cancel();
			// Store mode 1 rethrows, mode 2 offers the error to the callback, and any other mode
			// completes the callback as though nothing had failed.
			int mode = this.store.mode - 1;

			if (mode == 0) {
				throw e;
			} else {
				ElementCallback callback = this.callback;

				if (mode != 1) {
					callback.onComplete();
				} else if (!callback.tryOnError(e)) {
					ErrorReporter6.onError(e);
				}
			}
		}
	}
}
