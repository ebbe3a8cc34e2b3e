/*
 * Builds a new ExecutorBundleImpl on each get call. The flags, executor1 and executor2 providers
 * are treated as DelegatingProvider, and a null delegate ends in IllegalStateException. The
 * handler, executor, executor3 and executor4 providers are called directly.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutorBundleProvider implements Provider2
{
	private final InjectProvider flagsProvider;
	private final InjectProvider handlerProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider executor1Provider;
	private final InjectProvider executor2Provider;
	private final InjectProvider executor3Provider;
	private final InjectProvider executor4Provider;
	
	public HandlerExecutorBundleProvider(InjectProvider f, InjectProvider h, InjectProvider e, InjectProvider e1, InjectProvider e2, InjectProvider e3, InjectProvider e4)
	{
		this.flagsProvider = f;
		this.handlerProvider = h;
		this.executorProvider = e;
		this.executor1Provider = e1;
		this.executor2Provider = e2;
		this.executor3Provider = e3;
		this.executor4Provider = e4;
	}
	
	@Override
	public final Object get()
	{
		InjectProvider x = ((DelegatingProvider) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagBuffer flags = (FlagBuffer) x.get();
			Handler handler = (Handler) handlerProvider.get();
			Executor e = (Executor) executorProvider.get();
			
			// By this point flags, handler and executor have already been resolved, even if a null
			// delegate here or below makes the call fail.
			x = ((DelegatingProvider) executor1Provider).delegate;
			
			if (x != null)
			{
				Executor e1 = (Executor) x.get();
				x = ((DelegatingProvider) executor2Provider).delegate;
				
				if (x != null)
				{
					Executor e2 = (Executor) x.get();
					Executor e3 = (Executor) executor3Provider.get();
					Executor e4 = (Executor) executor4Provider.get();
					
					// The bundle slots are set by position: executorProvider's result fills
					// logging, key 1, and executor4Provider's fills network, the default key.
					return new ExecutorBundleImpl(flags, e, e1, e2, e3, e4);
				}
			}
		}
		
		// Thrown when the flags, executor1 or executor2 delegate is null.
		throw new IllegalStateException();
	}
}
