/*
 * Builds a new ScheduledExecutorBundle on each get call. The flags, executorProvider and
 * executor1Provider values are resolved through DelegatingProvider delegates, and a null delegate
 * ends in IllegalStateException. scheduledProvider, executor2Provider and executor3Provider are
 * called directly.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorBundleProvider implements Provider2
{
	private final InjectProvider flagsProvider;
	private final InjectProvider scheduledProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider executor1Provider;
	private final InjectProvider executor2Provider;
	private final InjectProvider executor3Provider;
	
	public ScheduledExecutorBundleProvider(InjectProvider f, InjectProvider s, InjectProvider e, InjectProvider e1, InjectProvider e2, InjectProvider e3)
	{
		this.flagsProvider = f;
		this.scheduledProvider = s;
		this.executorProvider = e;
		this.executor1Provider = e1;
		this.executor2Provider = e2;
		this.executor3Provider = e3;
	}
	
	@Override
	public final Object get()
	{
		InjectProvider x = ((DelegatingProvider) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagBuffer flags = (FlagBuffer) x.get();
			// Resolved before the executorProvider delegate is checked, so it is already fetched
			// even if that check fails.
			ScheduledExecutorService s = (ScheduledExecutorService) scheduledProvider.get();
			x = ((DelegatingProvider) executorProvider).delegate;
			
			if (x != null)
			{
				ScheduledExecutorService s2 = (ScheduledExecutorService) x.get();
				x = ((DelegatingProvider) executor1Provider).delegate;
				
				if (x != null)
				{
					ScheduledExecutorService s3 = (ScheduledExecutorService) x.get();
					ScheduledExecutorService s4 = (ScheduledExecutorService) executor2Provider.get();
					ScheduledExecutorService s5 = (ScheduledExecutorService) executor3Provider.get();
					
					// s, from scheduledProvider, fills the logging slot, key 1; s5, from
					// executor3Provider, fills the network slot.
					return new ScheduledExecutorBundle(flags, s, s2, s3, s4, s5);
				}
			}
		}
		
		// Thrown when the flags, executorProvider or executor1Provider delegate is null.
		throw new IllegalStateException();
	}
}
