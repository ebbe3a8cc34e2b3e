/*
 * Holds the flags and five executor-like objects, one per feature, and returns them by numeric key
 * from getExecutor.
 */
package unnamed;

public class ExecutorBundle
{
	public final FlagBuffer flags;
	public final Object loggingExecutor;
	public final Object loggingSerialExecutor;
	public final Object prefetchBgExecutor;
	public final Object prefetchServicesExecutor;
	public final Object networkExecutor;
	
	public ExecutorBundle(FlagBuffer f, Object a, Object b, Object e, Object e2, Object n)
	{
		this.flags = f;
		this.loggingExecutor = a;
		this.loggingSerialExecutor = b;
		this.prefetchBgExecutor = e;
		this.prefetchServicesExecutor = e2;
		this.networkExecutor = n;
	}
	
	/**
	 * Keys 1 to 4 return the logging, logging-serial, prefetch-bg and prefetch-services slots. Any
	 * other key, including 0 or 5, returns the network slot; these keys start at 1, unlike
	 * ArbiterFeature ordinals.
	 */
	public final Object getExecutor(int i)
	{
		switch (i)
		{
			case 1:
				return this.loggingExecutor;
				
			case 2:
				return this.loggingSerialExecutor;
				
			case 3:
				return this.prefetchBgExecutor;
				
			case 4:
				return this.prefetchServicesExecutor;
				
			default:
				return this.networkExecutor;
		}
	}
}
