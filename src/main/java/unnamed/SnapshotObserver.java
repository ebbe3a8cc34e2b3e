/*
 * Context observer that stores the end state of each transaction on the caching snapshot supplier,
 * then forwards the update to the wrapped observer and returns that observer's status.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.android.libraries.youtube.innertube.entities.inmemory.CachingSnapshotSupplier;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

final class SnapshotObserver extends ContextObserver {

	final ContextObserver delegate;
	final CachingSnapshotSupplier snapshotSupplier;

	public SnapshotObserver(final CachingSnapshotSupplier snapshotSupplier, final ContextObserver contextObserver) {
		this.delegate = contextObserver;
		this.snapshotSupplier = snapshotSupplier;
	}

	@Override
	public final Status storeDidUpdate(final ByteStore newStore, final TransactionRecord transaction, final TransactionContextOuterClass$TransactionContext context) {
		// The snapshot is assigned before delegating, so code reached through the wrapped observer
		// can already read the new snapshot from the supplier.
		this.snapshotSupplier.snapshot = transaction.endState();

		return this.delegate.storeDidUpdate(newStore, transaction, context);
	}
}
