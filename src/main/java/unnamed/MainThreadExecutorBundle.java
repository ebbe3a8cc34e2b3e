package unnamed;

import android.os.Handler;

/** Represents a set of executors, one for each "feature type." */
public final class MainThreadExecutorBundle extends ExecutorBundle
{
	/**
	 * This scheduler is built on the main-thread Handler and is kept apart from the five feature
	 * schedulers held by the base class.
	 */
	public final Scheduler2 scheduler;
	
	public MainThreadExecutorBundle(FlagBuffer flags, Handler mainThreadHandler, Scheduler2 loggingScheduler, Scheduler2 loggingSerialScheduler, Scheduler2 prefetchScheduler, Scheduler2 prefetchServicesScheduler, Scheduler2 networkScheduler)
	{
		super(flags, loggingScheduler, loggingSerialScheduler, prefetchScheduler, prefetchServicesScheduler, networkScheduler);
		// Static reads that force class initialization.
		Scheduler2 defaultScheduler = DefaultStreamSchedulers.a;
		// The Handler becomes a Scheduler2 in layers: handler executor, main-thread executor, then
		// wrapper, then adapter.
		MainThreadExecutor3 mainThreadExecutor = new MainThreadExecutor3(new HandlerExecutor(mainThreadHandler));
		ExecutorWrapper wrapper = new ExecutorWrapper(mainThreadExecutor);
		this.scheduler = new ExecutorScheduler(wrapper);
	}
}
