/*
 * Same shape as ThreadPoolBundle but a separate type, built by ThreadPoolBundleProvider2; its
 * slots are BoundedExecutors keyed the same way.
 */
package unnamed;

/** Bundles together multiple executors, one for each "feature type." */
public final class ThreadPoolBundle2 extends ExecutorBundle
{
	public ThreadPoolBundle2(FlagBuffer flags, final BoundedExecutor loggingExecutor, final BoundedExecutor loggingSerialExecutor, final BoundedExecutor prefetchBgExecutor, final BoundedExecutor prefetchServicesExecutor, final BoundedExecutor networkExecutor)
	{
		super(flags, loggingExecutor, loggingSerialExecutor, prefetchBgExecutor, prefetchServicesExecutor, networkExecutor);
	}
}
