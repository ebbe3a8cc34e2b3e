/*
 * Supplies WorkManager with workers. Each creation request first records a task tag through
 * TaskTagAssigner. Only the BackgroundTaskWorker class name then yields a worker, built from the
 * injected runner, scope and clock providers plus an optional memory sampler. Any other class name
 * returns null, which leaves creation to WorkManager's fallback.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class BackgroundTaskWorkerFactory extends WorkerFactory {
	private final Provider runnerProvider;
	private final Provider scopeProvider;
	private final Provider clockProvider;
	private final TaskTagAssigner tagResolver;
	private final FlagBuffer flags;
	private final Provider stateProvider;

	public BackgroundTaskWorkerFactory(Provider runnerProvider, Provider scopeProvider, Provider clockProvider,
	                                   TaskTagAssigner tagResolver, FlagBuffer flags, Provider stateProvider) {
		// Only the runner provider is null-checked at construction.
		this.runnerProvider = (Provider) Objects.requireNonNull(runnerProvider);
		this.scopeProvider = scopeProvider;
		this.clockProvider = clockProvider;
		this.tagResolver = tagResolver;
		this.flags = flags;
		this.stateProvider = stateProvider;
	}

	@Override
	public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
		// The tag is assigned before the class-name check, so workers this factory declines are
		// still tagged.
		tagResolver.assignTag(workerClassName, params.getTags());
		if (Intrinsics.areEqual(workerClassName, BackgroundTaskWorker.TAG)) {
			int frameworkDurationMarkerNameStartupCrimson = StartupConstants.VALUE;
			MemorySampler memorySampler = null;
			// The sampler is looked up only when this flag bit is set; otherwise the worker always
			// gets null.
			if (flags.has(1073815723)) {
				MemorySampler state = (MemorySampler) stateProvider.get();
				// The sampler is passed on only while it is not disabled; otherwise the
				// worker gets null.
				if (!state.disabled.get()) {
					memorySampler = state;
				}
			}
			return new BackgroundTaskWorker(context, params, runnerProvider, scopeProvider, clockProvider, memorySampler);
		}
		return null;
	}
}
