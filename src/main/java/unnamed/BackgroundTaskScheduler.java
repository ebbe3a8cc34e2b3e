/*
 * Turns scheduling calls into work requests for BackgroundTaskWorker and hands them to the work
 * scheduler, which is fetched from workManagerProvider on every call. Recurring tasks build a
 * periodic request. One-shot tasks go through enqueue, which scheduleWithBackoff and scheduleOnce
 * both reach after mapping their arguments to an existing-work code. Both paths may stamp a target
 * time into the extras when an experiment flag is on. WorkRequestConfigurer then sets constraints,
 * extras and backoff, the tag is attached, and the request is enqueued. Cancellation either goes
 * by tag or clears all work.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Bundle;

import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class BackgroundTaskScheduler implements TaskScheduler {
	/**
	 * Resolved again on each schedule or cancel call rather than cached, so every operation asks
	 * the provider for its scheduler.
	 */
	private final Provider workManagerProvider;
	/**
	 * Used only by enqueue when unique is set, to derive a fresh unique-work name from the base
	 * tag.
	 */
	private final TaggedIdGenerator tagGenerator;
	private final Optional listenerOptional;
	/**
	 * Supplies the current time for the sched_time extra.
	 */
	private final TimeSource clock;
	/**
	 * Cast to ConfigProvider and read once per schedule call to get the experiment flag snapshot.
	 */
	private final Provider experimentsProvider;

	public BackgroundTaskScheduler(Provider workManagerProvider, TaggedIdGenerator tagGenerator,
	                               Optional listenerOptional, TimeSource clock, Provider experimentsProvider) {
		this.workManagerProvider = workManagerProvider;
		this.tagGenerator = tagGenerator;
		this.listenerOptional = listenerOptional;
		this.clock = clock;
		this.experimentsProvider = experimentsProvider;
	}

	@Override
	public final void cancelTask(String tag) {
		((WorkScheduler) workManagerProvider.get()).cancelAllWorkByTag(tag);
		Optional listener = listenerOptional;
		if (listener.isPresent()) {
			SchedulerListener l = (SchedulerListener) listener.get();
		}
	}

	@Override
	public final void cancelAll() {
		((WorkScheduler) workManagerProvider.get()).cancelAllWork();
		Optional listener = listenerOptional;
		if (listener.isPresent()) {
			SchedulerListener l = (SchedulerListener) listener.get();
		}
	}

	@Override
	public final void scheduleRecurring(String tag, long intervalSeconds, long flexSeconds,
	                                    boolean replaceExisting, int networkType, boolean requiresCharging,
	                                    Bundle extras) {
		// A null extras becomes a fresh Bundle. A non-null one is written to in place, so the
		// caller's own Bundle may gain a sched_time entry.
		Bundle bundle = extras == null ? new Bundle() : extras;
		FlagValues flagValues = ((ConfigProvider) experimentsProvider).get();
		if (flagValues.startOffset + 231 >= 0) {
			boolean enabled = RuntimeFlags.current.enabled;
		}
		boolean enabled = RuntimeFlags.current.enabled;
		// Without a config snapshot the sched_time stamp is skipped entirely.
		ConfigSource snapshot = flagValues.snapshot;
		if (snapshot != null) {
			ExperimentConfig extension = snapshot.getConfig().experimentConfig;
			if (extension == null) {
				// A missing experiment config falls back to the default instance, whose flag map
				// is then consulted the same way.
				extension = ExperimentConfig.DEFAULT_INSTANCE;
			}
			extension.getClass();
			ExperimentFlag experimentFlag = (ExperimentFlag) extension.flagMap.get(45779797L);
			if (experimentFlag == null) {
				experimentFlag = null;
			}
			// The stamp is added only when the flag exists, has value case 1 (read as a Boolean)
			// and that Boolean is true. Example: now = 1,000,000 ms and intervalSeconds = 60 store
			// sched_time = 1,060,000.
			if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
				long baseTime = clock.now().toEpochMilli();
				bundle.putLong("sched_time", baseTime + TimeUnit.SECONDS.toMillis(intervalSeconds));
			}
		}
		// Both the repeat interval and the flex window are given in seconds.
		PeriodicRequestBuilder builder = new PeriodicRequestBuilder(BackgroundTaskWorker.class,
			intervalSeconds, TimeUnit.SECONDS, flexSeconds, TimeUnit.SECONDS);
		// Recurring work is the path in this class that passes requiresCharging through, and it
		// never gets a backoff policy.
		WorkRequestConfigurer.configure(builder, networkType, requiresCharging, bundle, null);
		builder.tags.add(tag);
		// The trace tag is capped at 127 characters: a 200-character tag keeps its first 127,
		// while the full tag is still used as the work tag and the unique name.
		String truncated = tag.substring(0, Math.min(tag.length(), 127));
		truncated.getClass();
		// After this, the request is enqueued as unique periodic work named by the full tag, with
		// policy code 1 when replaceExisting is true and 2 otherwise.
		builder.workSpec.traceTag = truncated;
		((WorkScheduler) workManagerProvider.get())
			.enqueueUniquePeriodicWork(tag, replaceExisting ? 1 : 2, (PeriodicRequest) builder.build());
		Optional listener = listenerOptional;
		if (listener.isPresent()) {
			SchedulerListener l = (SchedulerListener) listener.get();
		}
	}

	@Override
	public final void enqueue(String tag, long delaySeconds, int existingWorkPolicy, int networkType,
	                          Bundle extras, BackoffPolicy backoffPolicy, boolean unique) {
		Bundle bundle = extras == null ? new Bundle() : extras;
		FlagValues flagValues = ((ConfigProvider) experimentsProvider).get();
		if (flagValues.startOffset + 231 >= 0) {
			boolean enabled = RuntimeFlags.current.enabled;
		}
		boolean enabled = RuntimeFlags.current.enabled;
		ConfigSource snapshot = flagValues.snapshot;
		if (snapshot != null) {
			ExperimentConfig extension = snapshot.getConfig().experimentConfig;
			if (extension == null) {
				extension = ExperimentConfig.DEFAULT_INSTANCE;
			}
			extension.getClass();
			ExperimentFlag experimentFlag = (ExperimentFlag) extension.flagMap.get(45779797L);
			if (experimentFlag == null) {
				experimentFlag = null;
			}
			// Same stamping as in scheduleRecurring, except that sched_time adds delaySeconds
			// instead of the interval.
			if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
				long baseTime = clock.now().toEpochMilli();
				bundle.putLong("sched_time", baseTime + TimeUnit.SECONDS.toMillis(delaySeconds));
			}
		}
		OneTimeRequestBuilder builder = new OneTimeRequestBuilder(BackgroundTaskWorker.class);
		// One-shot work never requires charging here. backoffPolicy may be null, in which case no
		// backoff criteria are set.
		WorkRequestConfigurer.configure(builder, networkType, false, bundle, backoffPolicy);
		builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
		int policy;
		String effectiveTag;
		// With unique set, every call becomes its own unique work. The name gets a counter suffix
		// from tagGenerator: on a fresh generator, "sync" becomes "sync:0" and then "sync:1".
		// Policy 4 is used regardless of existingWorkPolicy.
		if (unique) {
			effectiveTag = tagGenerator.nextTag(tag);
			policy = 4;
		} else {
			effectiveTag = tag;
			// Non-unique work maps existingWorkPolicy 1 to policy 2 and any other value to 1, and
			// uses the plain tag as the unique name.
			policy = (existingWorkPolicy - 1 == 0) ? 2 : 1;
		}
		// The request is tagged with the base tag, not effectiveTag, so cancelTask(tag) also
		// reaches unique copies whose names carry a counter suffix.
		builder.tags.add(tag);
		String truncated = tag.substring(0, Math.min(tag.length(), 127));
		truncated.getClass();
		builder.workSpec.traceTag = truncated;
		WorkScheduler scheduler = (WorkScheduler) workManagerProvider.get();
		// The single request is wrapped in a one-element list for the unique-work call.
		List workRequests = Collections.singletonList((OneTimeRequest) builder.build());
		workRequests.getClass();
		scheduler.enqueueUniqueWork(effectiveTag, policy, workRequests);
		Optional listener = listenerOptional;
		if (listener.isPresent()) {
			SchedulerListener l = (SchedulerListener) listener.get();
		}
	}

	@Override
	public final void scheduleWithBackoff(String tag, long delaySeconds, boolean replaceExisting,
	                                      int networkType, Bundle extras, BackoffPolicy backoffPolicy) {
		// replaceExisting true passes 2, which enqueue turns into policy 1. False passes 1, which
		// becomes policy 2. This path is never unique.
		enqueue(tag, delaySeconds, replaceExisting ? 2 : 1, networkType, extras, backoffPolicy, false);
	}

	@Override
	public final void scheduleOnce(String tag, long delaySeconds, int networkType, Bundle extras,
	                               boolean unique) {
		// Always passes existingWorkPolicy 2, so non-unique calls get policy 1 and unique ones get
		// policy 4. No backoff is configured.
		enqueue(tag, delaySeconds, 2, networkType, extras, null, unique);
	}
}
