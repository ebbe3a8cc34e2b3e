/*
 * Completable source that runs an entity write inside a transaction on the store's byte store.
 * subscribe wraps the entities, the completion timestamp and the callback in a
 * WriteTransactionClosure, and signals completion through a TransactionResultCallback once the
 * transaction reports back.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import com.google.protobuf.Timestamp;
import java.util.List;

public final class TransactionCommand implements CompletableOnSubscribe {

	public final InMemoryEntityStore store;

	public final TransactionContextOuterClass$TransactionContext context;

	public final List entities;

	public final Timestamp completion;

	public TransactionCommand(InMemoryEntityStore store, TransactionContextOuterClass$TransactionContext context, List entities, Timestamp timestamp) {
		this.store = store;
		this.context = context;
		this.entities = entities;
		this.completion = timestamp;
	}

	@Override
	public final void subscribe(final ElementCallback callback) {
		InMemoryEntityStore store = this.store;
		WriteTransactionClosure closure = new WriteTransactionClosure(store, this.entities, this.completion, callback);
		TransactionResultCallback callback2 = new TransactionResultCallback(callback);
		ByteStore byteStore = store.byteStore;
		TransactionContextOuterClass$TransactionContext context = this.context;

		// The closure and the result callback share the same observer, so errors can come from the
		// closure while completion comes from the result callback.
		byteStore.transact(context, closure, null, callback2);
	}
}
