/*
 * Runnable that writes entities synchronously: it opens a transaction on the store's byte store,
 * applies the updates through an EntryStore view of that transaction, and commits. A
 * StoreException aborts the transaction, is logged twice, and is rethrown wrapped with a message.
 * Any other throwable aborts the transaction and propagates unchanged.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Transaction;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import com.google.protobuf.Timestamp;
import java.util.List;

public final class TransactionRunnable implements Runnable {

	public final InMemoryEntityStore store;

	public final TransactionContextOuterClass$TransactionContext context;

	public final List entities;

	public final Timestamp completion;

	public TransactionRunnable(InMemoryEntityStore store, TransactionContextOuterClass$TransactionContext context, List entities, Timestamp timestamp) {
		this.store = store;
		this.context = context;
		this.entities = entities;
		this.completion = timestamp;
	}

	@Override
	public final void run() {
		try {
			InMemoryEntityStore store = this.store;
			List entities = this.entities;
			TransactionContextOuterClass$TransactionContext context = this.context;
			Timestamp completion = this.completion;
			try {
				Transaction transaction = store.byteStore.createTransactionWithContext(context);

				try {
					try {
						store.applyUpdates(entities, completion, new EntryStore(transaction));
						transaction.commit();
						return;
					} catch (StoreException e) {
						transaction.abort();
						// Setting the reference to null stops the enclosing handler from aborting
						// the same transaction a second time.
						transaction = null;

						store.delegate.log("InMemoryEntityStore", "ManagedTransaction closed without commit");
						throw e;
					}
				} catch (Throwable e) {
					if (transaction != null) {
						transaction.abort();
					}

					throw e;
				}
			} catch (StoreException e) {
				// The new exception keeps the original as its cause, and its message repeats the
				// original's text.
				String message = "Transaction aborted due to failed edit ".concat(e.toString());
				store.delegate.log("InMemoryEntityStore", message);
				throw new StoreException(message, e);
			}
		} catch (Throwable thrown) {
			// Lets checked throwables leave run, which cannot declare them.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
