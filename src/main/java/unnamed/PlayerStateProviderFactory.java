/*
 * Injection factory: on each get call it fetches a scheduler and a sync client from its two
 * providers and builds a new PlayerStateProvider from them.
 */
package unnamed;

public final class PlayerStateProviderFactory
  implements Provider2
{
  private final InjectProvider schedulerProvider;
  private final InjectProvider repositoryProvider;

  public PlayerStateProviderFactory(InjectProvider schedulerProvider, InjectProvider repositoryProvider)
  {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get()
  {
	  Scheduler2 scheduler2 = (Scheduler2) schedulerProvider.get();
	  ChimeSyncClient repository = (ChimeSyncClient) repositoryProvider.get();
    	    return new PlayerStateProvider(scheduler2, repository);
  }
}
