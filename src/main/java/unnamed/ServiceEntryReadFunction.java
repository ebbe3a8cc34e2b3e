/*
 * Asynchronous step that reads a ServiceEntry's data store, passing null to read, and returns that
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceEntryReadFunction implements AsyncFunction {
	@Override
	public final ListenableFuture apply(Object obj) {
		ServiceEntry entry = (ServiceEntry) obj;
		return entry.dataStore.read(null);
	}
}
