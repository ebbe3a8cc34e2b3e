/*
 * Provides a new ResourceStringResolver on each get, using the Context read from the holder cast
 * to bufy.
 */
package unnamed;

import android.content.Context;

public final class ResourceStringProvider2 implements Provider2 {

  private final InjectProvider holder;

  public ResourceStringProvider2(InjectProvider holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new ResourceStringResolver(((bufy) holder).a.a);
  }
}
