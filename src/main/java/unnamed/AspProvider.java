/*
 * Each get() supplies aspProvider's listener as a one-element set, so it can be bound into a
 * set-valued binding alongside others.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
/**
 * Each get() wraps aspProvider's ShutdownListener in a new single-element ImmutableSet.
 */
public final class AspProvider implements Provider2 {
  private final InjectProvider module;
  private final InjectProvider aspProvider;

  public AspProvider(InjectProvider module, InjectProvider aspProvider) {
    this.module = module;
    this.aspProvider = aspProvider;
  }

  @Override
  public final Object get() {
    // module must be an AppComponents2 or get() throws ClassCastException before aspProvider is
    // called.
    InjectProvider provider = ((AppComponents2) this.module).provider;
    // The provided value must be a ShutdownListener. If it is null, ImmutableSet.of rejects it.
    ShutdownListener asp = (ShutdownListener) aspProvider.get();
    return ImmutableSet.of(asp);
  }

}
