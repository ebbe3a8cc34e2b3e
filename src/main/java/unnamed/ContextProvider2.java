/*
 * Creates a new ContextComponent on every get() from the Context reached through the source, which
 * must be a bufy or the cast fails.
 */
package unnamed;

import android.content.Context;

/** Provider that creates new {@link ContextComponent}s. */
public final class ContextProvider2 implements Provider2 {
  private final InjectProvider contextSource;

  public ContextProvider2(InjectProvider contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public Object get() {
    bufy contextHolder = (bufy) this.contextSource;
    Context context = contextHolder.a.a;


    int i = DescriptorBuilder.NONE;
    return new ContextComponent(context);
  }
}
