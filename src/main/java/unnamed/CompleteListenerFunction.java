/*
 * Runs once a download task future has finished. It reads the result, hands it to an optional
 * registrar, drops the group key from an optional pending-group tracker, and returns the result as
 * an already completed future.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;

public final class CompleteListenerFunction implements AsyncFunction {
	public final MddTaskHandler component;
	public final WrappedFuture taskFuture;
	public final DownloadRequest group;
	public final String groupKey;

	public CompleteListenerFunction(MddTaskHandler mddTaskHandler, WrappedFuture taskFuture, DownloadRequest group, String groupKey) {
		this.component = mddTaskHandler;
		this.taskFuture = taskFuture;
		this.group = group;
		this.groupKey = groupKey;
	}

	@Override
	public final ListenableFuture apply(final Object unused) {
		String groupKey = this.groupKey;
		// Precondition: the task future must already be done, so the read below never blocks;
		// otherwise this throws IllegalStateException.
		if (!this.taskFuture.b.isDone()) {
			throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", this.taskFuture));
		}
		DownloadRequest group = this.group;
		DownloadResult result = (DownloadResult) Uninterruptibles.getUninterruptibly(this.taskFuture);
		Optional managerOpt = ((DefaultDownloadRequest) group).optionalListener;
		// A registrar failure is only logged, so the tracker cleanup and the returned result still
		// happen.
		try {
			if (managerOpt.isPresent()) {
				((PendingGroupRegistrar) managerOpt.get()).registerGroup(result);
			}
		}
		catch (final Exception ex) {
			RandomSource.logException(ex, "%s: Listener onComplete failed for group %s", "MobileDataDownload", result == null ? null : result.groupName);
		}
		Optional optionalKey = this.component.optionalTracker;
		if (optionalKey.isPresent()) {
			final PendingGroupTracker tracker = (PendingGroupTracker) optionalKey.get();
			// The lock is on the class itself, so removals through any tracker instance are
			// serialized with each other.
			synchronized (PendingGroupTracker.class) {
				tracker.pendingGroups.remove(groupKey);
			}
		}
		// Both branches yield a completed future holding result, including when it is null.
		if (result == null) {
			return Futures.immediateFuture(null);
		}
		return Futures.immediateFuture(result);
	}
}
