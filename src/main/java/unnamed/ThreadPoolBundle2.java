package unnamed;

/** Bundles together multiple executors, one for each "feature type." */
public final class ThreadPoolBundle2 extends ExecutorBundle
{
	/**
	 * Executors are stored in this order: logging, logging serial, prefetch background, prefetch
	 * services, network.
	 */
	public ThreadPoolBundle2(FlagBuffer flags, final BoundedExecutor2 loggingExecutor, final BoundedExecutor2 loggingSerialExecutor, final BoundedExecutor2 prefetchBgExecutor, final BoundedExecutor2 prefetchServicesExecutor, final BoundedExecutor2 networkExecutor)
	{
		super(flags, loggingExecutor, loggingSerialExecutor, prefetchBgExecutor, prefetchServicesExecutor, networkExecutor);
	}
}
