/*
 * Builds a new ServiceExecutorBundle on each get call. The flags, loggingProvider and
 * loggingSerialProvider values go through DelegatingProvider delegates, and a null one ends in
 * IllegalStateException. The other three providers are called directly.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceExecutorBundleProvider implements Provider2
{
	private final InjectProvider flagsProvider;
	private final InjectProvider backgroundProvider;
	private final InjectProvider loggingProvider;
	private final InjectProvider loggingSerialProvider;
	private final InjectProvider prefetchBgProvider;
	private final InjectProvider prefetchServicesProvider;
	
	public ServiceExecutorBundleProvider(InjectProvider f, InjectProvider b, InjectProvider l, InjectProvider l2, InjectProvider p, InjectProvider p2)
	{
		this.flagsProvider = f;
		this.backgroundProvider = b;
		this.loggingProvider = l;
		this.loggingSerialProvider = l2;
		this.prefetchBgProvider = p;
		this.prefetchServicesProvider = p2;
	}
	
	@Override
	public final Object get()
	{
		InjectProvider x = ((DelegatingProvider) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagBuffer flags = (FlagBuffer) x.get();
			// Fetched before the loggingProvider delegate is checked, so it is resolved even when
			// get then throws.
			ExecutorService background = (ExecutorService) backgroundProvider.get();
			
			x = ((DelegatingProvider) loggingProvider).delegate;
			
			if (x != null)
			{
				ExecutorService logging = (ExecutorService) x.get();
				x = ((DelegatingProvider) loggingSerialProvider).delegate;
				
				if (x != null)
				{
					ExecutorService loggingSerial = (ExecutorService) x.get();
					ExecutorService prefetchBg = (ExecutorService) prefetchBgProvider.get();
					ExecutorService prefetchServices = (ExecutorService) prefetchServicesProvider.get();
					
					// Slots follow position, not field names: background fills logging, logging
					// fills logging-serial, loggingSerial fills prefetch-bg, prefetchBg fills
					// prefetch-services, and prefetchServices fills network.
					return new ServiceExecutorBundle(flags, background, logging, loggingSerial, prefetchBg, prefetchServices);
				}
			}
		}
		
		// Thrown when the flags, logging or loggingSerial delegate is null.
		throw new IllegalStateException();
	}
}
