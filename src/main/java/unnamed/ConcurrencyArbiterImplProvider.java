/*
 * Builds a new ConcurrencyArbiterImpl on each get call. The flags, scheduled, executor and spare
 * providers are treated as DelegatingProvider and their delegates are resolved in that order. The
 * logging and fallback providers are passed through unresolved, so the arbiter's flag check
 * decides whether they are ever called.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ConcurrencyArbiterImplProvider implements Provider2
{
	private final InjectProvider flagsProvider;
	private final InjectProvider scheduledProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider loggingProvider;
	private final InjectProvider fallbackProvider;
	private final InjectProvider spareExecutorProvider;
	
	public ConcurrencyArbiterImplProvider(InjectProvider f, InjectProvider s, InjectProvider e, InjectProvider p, InjectProvider f2, InjectProvider e2)
	{
		this.flagsProvider = f;
		this.scheduledProvider = s;
		this.executorProvider = e;
		this.loggingProvider = p;
		this.fallbackProvider = f2;
		this.spareExecutorProvider = e2;
	}
	
	@Override
	public final Object get()
	{
		// A null delegate at any of the four checks skips the remaining resolution and ends in the
		// IllegalStateException below.
		InjectProvider x = ((DelegatingProvider) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagBuffer flags = (FlagBuffer) x.get();
			x = ((DelegatingProvider) scheduledProvider).delegate;
			
			if (x != null)
			{
				ScheduledExecutorService s = (ScheduledExecutorService) x.get();
				x = ((DelegatingProvider) executorProvider).delegate;
				
				if (x != null)
				{
					Executor e = (Executor) x.get();
					InjectProvider p = loggingProvider;
					InjectProvider f = fallbackProvider;
					x = ((DelegatingProvider) spareExecutorProvider).delegate;
					
					if (x != null)
					{
						Executor e2 = (Executor) x.get();
						
						// Position matters: p becomes the arbiter's scheduled-executor provider
						// and f its serial-executor provider.
						return new ConcurrencyArbiterImpl(flags, s, e, p, f);
					}
				}
			}
		}
		
		// Reached when the flags, scheduled, executor or spare delegate is null.
		throw new IllegalStateException();
	}
}
