package unnamed;

import com.google.common.collect.ImmutableSet;
/**
 * Each get() wraps the single ShutdownListener from aspProvider in a new single-element ImmutableSet.
 */
public final class AspSetProvider implements Provider2 {
  private final InjectProvider module;
  private final InjectProvider aspProvider;

  public AspSetProvider(InjectProvider module, InjectProvider aspProvider) {
    this.module = module;
    this.aspProvider = aspProvider;
  }

  @Override
  public final Object get() {
    InjectProvider provider = ((AppComponents2) this.module).provider;
    ShutdownListener asp = (ShutdownListener) aspProvider.get();
    return ImmutableSet.of(asp);
  }
}
