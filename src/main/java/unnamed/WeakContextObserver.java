/*
 * Context observer that holds its target only through a weak reference, so this wrapper does not
 * keep the target reachable. Updates are forwarded while the target is alive; once it has been
 * collected, each update is answered with Status.OK and otherwise ignored.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

import java.lang.ref.WeakReference;

final class WeakContextObserver extends ContextObserver {

	private final WeakReference observerRef;

	public WeakContextObserver(final ContextObserver contextObserver) {
		this.observerRef = new WeakReference(contextObserver);
	}

	@Override
	public final Status storeDidUpdate(final ByteStore newStore, final TransactionRecord transaction, final TransactionContextOuterClass$TransactionContext context) {
		Status status;

		// The reference is read once, so the target cannot disappear between the null check and
		// the call.
		ContextObserver observer = (ContextObserver) this.observerRef.get();
		if (observer != null) {
			status = observer.storeDidUpdate(newStore, transaction, context);
		} else {
			// A collected target is treated as success rather than as a failure.
			status = Status.OK;
		}

		return status;
	}
}
