/*
 * At app initialization, starts a load of every ProtoSettingsSource in the set and reports the
 * combined future to FutureReporter. The loads are joined with whenAllSucceed and a no-op
 * callable, so the combined future only tells whether every load succeeded. Nothing waits on it
 * here, and an empty set does nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ServiceStarter extends AppInitializer {
	private final Set sources;

	public ServiceStarter(Set set) {
		this.sources = set;
	}

	@Override
	protected final void doCritical() {
		Set set = this.sources;
		if (!set.isEmpty()) {
			ArrayList arrayList = new ArrayList(set.size());
			Iterator it = set.iterator();
			while (it.hasNext()) {
				ProtoSettingsSource source = (ProtoSettingsSource) it.next();
				arrayList.add(source.load());
			}
			FutureList futureList = new FutureList(true, ImmutableList.copyOf(arrayList));
			NoOpRunnable noopRunnable = new NoOpRunnable();
			ListenableFuture combinedFuture = Futures.whenAllSucceed(futureList.futures).call(Executors.callable(noopRunnable), DirectExecutor.INSTANCE);
			FutureReporter.report(combinedFuture);
		}
	}
}
