/*
 * Builds a new ThreadPoolBundle2 on each get call, resolving providers the same way as
 * ThreadPoolBundleProvider. The flags, second and third values come from DelegatingProvider
 * delegates that must be non-null, and the rest are called directly.
 */
package unnamed;

public final class ThreadPoolBundleProvider2 implements Provider2
{
	private final InjectProvider flagsProvider;
	private final InjectProvider firstProvider;
	private final InjectProvider secondProvider;
	private final InjectProvider thirdProvider;
	private final InjectProvider fourthProvider;
	private final InjectProvider fifthProvider;
	
	public ThreadPoolBundleProvider2(InjectProvider f, InjectProvider a, InjectProvider b, InjectProvider c, InjectProvider d, InjectProvider e)
	{
		this.flagsProvider = f;
		this.firstProvider = a;
		this.secondProvider = b;
		this.thirdProvider = c;
		this.fourthProvider = d;
		this.fifthProvider = e;
	}
	
	@Override
	public final Object get()
	{
		InjectProvider x = ((DelegatingProvider) this.flagsProvider).delegate;
		
		if (x != null)
		{
			FlagBuffer flags = (FlagBuffer) x.get();
			// Fetched ahead of the secondProvider delegate check, so a later IllegalStateException
			// still follows this call.
			BoundedExecutor executor1 = (BoundedExecutor) firstProvider.get();
			
			x = ((DelegatingProvider) secondProvider).delegate;
			
			if (x != null)
			{
				BoundedExecutor executor2 = (BoundedExecutor) x.get();
				x = ((DelegatingProvider) thirdProvider).delegate;
				
				if (x != null)
				{
					BoundedExecutor executor3 = (BoundedExecutor) x.get();
					BoundedExecutor executor4 = (BoundedExecutor) fourthProvider.get();
					BoundedExecutor executor5 = (BoundedExecutor) fifthProvider.get();
					
					// Slots are set by argument position: executor1 fills logging at key 1 and
					// executor5 fills network for every other key.
					return new ThreadPoolBundle2(flags, executor1, executor2, executor3, executor4, executor5);
				}
			}
		}
		
		// Reached when the flags, second or third delegate is null.
		throw new IllegalStateException();
	}
}
