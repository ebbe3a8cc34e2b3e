package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Enables client components to schedule tasks on the relevant executors based on the feature they are part of */
public interface ConcurrencyArbiter extends ErrorHandlerWrapper, ThreadPoolScheduler
{
	/**
	 * Returns a future for a task delayed on the executor chosen for the feature.
	 */
	public abstract ScheduledFuture schedule(ArbiterFeature feat, Runnable task, long delay, TimeUnit unit);
	
	void execute(ArbiterFeature feat, Runnable task);

	/** Same as execute. */
	@Override
	default void dispatch(ArbiterFeature feat, Runnable task) {
		execute(feat, task);
	}
}
