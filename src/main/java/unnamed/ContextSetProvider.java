package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetProvider
  implements Provider2
{
  public final InjectProvider bufSource;
  public final InjectProvider setSource;
  
  public ContextSetProvider(InjectProvider aSource, InjectProvider bSource)
  {
    bufSource = aSource;
    setSource = bSource;
  }
  
  /**
   * Each call wraps the current set from setSource in a new ProvidedSet. The sources must be
   * bufy and ListProviders.
   */
  @Override
  public final Object get()
  {
      Context appContext = ((bufy) bufSource).a.a;
      Set localSet = ((ListProviders) setSource).get();
      return new ProvidedSet(localSet);
  }
}
