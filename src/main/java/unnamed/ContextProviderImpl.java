/*
 * Provider that builds a new TypedContext on each get. It pairs the Context read from
 * contextProvider with a fresh TypeKey(0).
 */
package unnamed;

import android.content.Context;

public final class ContextProviderImpl implements Provider2 {
  private final InjectProvider contextProvider;

  public ContextProviderImpl(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextProvider).a.a;
    TypeKey key = new TypeKey(0);
    return new TypedContext(context, key);
  }
}
