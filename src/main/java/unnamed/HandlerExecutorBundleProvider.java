package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutorBundleProvider implements Provider2
{
	private final ProviderRef flagsProvider;
	private final ProviderRef handlerProvider;
	private final ProviderRef executorProvider;
	private final ProviderRef executor1Provider;
	private final ProviderRef executor2Provider;
	private final ProviderRef executor3Provider;
	private final ProviderRef executor4Provider;
	
	public HandlerExecutorBundleProvider(ProviderRef f, ProviderRef h, ProviderRef e, ProviderRef e1, ProviderRef e2, ProviderRef e3, ProviderRef e4)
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
		// Flags, executor1 and executor2 must each have a delegate set, or get() throws
		// IllegalStateException. Providers already called before a failing check are not undone.
		ProviderRef x = ((ProviderHolder) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagReader flags = (FlagReader) x.get();
			Handler handler = (Handler) handlerProvider.get();
			Executor e = (Executor) executorProvider.get();
			
			x = ((ProviderHolder) executor1Provider).delegate;
			
			if (x != null)
			{
				Executor e1 = (Executor) x.get();
				x = ((ProviderHolder) executor2Provider).delegate;
				
				if (x != null)
				{
					Executor e2 = (Executor) x.get();
					Executor e3 = (Executor) executor3Provider.get();
					Executor e4 = (Executor) executor4Provider.get();
					
					// e answers getExecutor index 1. e4 answers index 5 and any unmatched index.
					return new ExecutorBundleImpl(flags, e, e1, e2, e3, e4);
				}
			}
		}
		
		throw new IllegalStateException();
	}
}
