/*
 * Builds a new DesCounterStore on every get, taking the Context from the source cast to
 * ContextProviderHolder.
 */
package unnamed;

import android.content.Context;

public final class DesCounterStoreProvider implements Provider2 {

  private final InjectProvider contextSource;

  public DesCounterStoreProvider(InjectProvider contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public final Object get() {
    Context context = ((ContextProviderHolder) this.contextSource).holder.context;
    return new DesCounterStore(context);
  }
}
