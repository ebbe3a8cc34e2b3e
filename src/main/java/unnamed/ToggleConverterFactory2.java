/*
 * Injection factory that builds a new ToggleConverter2 on every get call, from the sync client its
 * provider supplies.
 */
package unnamed;

public final class ToggleConverterFactory2
  implements Provider2
{
  private final InjectProvider repositoryProvider;

  public ToggleConverterFactory2(InjectProvider repositoryProvider)
  {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get()
  {
	    ChimeSyncClient chimeSyncClient = (ChimeSyncClient)repositoryProvider.get();
    	return new ToggleConverter2(chimeSyncClient);
  }
}
