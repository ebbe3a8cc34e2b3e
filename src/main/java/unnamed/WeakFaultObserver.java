/*
 * Fault observer that holds its target through a weak reference: faults are forwarded while the
 * target is reachable, and Status.OK is returned once it has been collected.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;

import java.lang.ref.WeakReference;

final class WeakFaultObserver extends FaultObserver {

	private final WeakReference observerRef;

	public WeakFaultObserver(FaultObserver faultObserver) {
		this.observerRef = new WeakReference(faultObserver);
	}

	@Override
	public final Status storeDidFault(final ByteStore newStore, final String reason) {
		Status status;

		// get() is read once, so the target cannot disappear between the null check and the call.
		FaultObserver observer = (FaultObserver) this.observerRef.get();
		if (observer != null) {
			status = observer.storeDidFault(newStore, reason);
		} else {
			status = Status.OK;
		}

		return status;
	}
}
