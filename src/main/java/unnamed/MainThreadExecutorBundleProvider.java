/*
 * Builds a new MainThreadExecutorBundle on each get call. Only the flags provider is treated as a
 * DelegatingProvider and must have a non-null delegate, otherwise IllegalStateException is thrown.
 * The handler and the five scheduler providers are called directly.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadExecutorBundleProvider implements Provider2
{
	private final InjectProvider flagsProvider;
	private final InjectProvider handlerProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider executorProvider2;
	private final InjectProvider executorProvider3;
	private final InjectProvider executorProvider4;
	private final InjectProvider executorProvider5;
	
	public MainThreadExecutorBundleProvider(InjectProvider f, InjectProvider h, InjectProvider e, InjectProvider e2, InjectProvider e3, InjectProvider e4, InjectProvider e5)
	{
		this.flagsProvider = f;
		this.handlerProvider = h;
		this.executorProvider = e;
		this.executorProvider2 = e2;
		this.executorProvider3 = e3;
		this.executorProvider4 = e4;
		this.executorProvider5 = e5;
	}
	
	@Override
	public final Object get()
	{
		InjectProvider x = ((DelegatingProvider) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagBuffer flags = (FlagBuffer) x.get();
			Handler handler = (Handler) handlerProvider.get();
			Scheduler2 s = (Scheduler2) executorProvider.get();
			Scheduler2 s2 = (Scheduler2) executorProvider2.get();
			Scheduler2 s3 = (Scheduler2) executorProvider3.get();
			Scheduler2 s4 = (Scheduler2) executorProvider4.get();
			Scheduler2 s5 = (Scheduler2) executorProvider5.get();
			
			// The handler becomes the bundle's main-thread scheduler. s through s5 fill the five
			// feature slots in order, s as logging and s5 as network.
			return new MainThreadExecutorBundle(flags, handler, s, s2, s3, s4, s5);
		}
		
		// Reached only when the flags delegate is null.
		throw new IllegalStateException();
	}
}
