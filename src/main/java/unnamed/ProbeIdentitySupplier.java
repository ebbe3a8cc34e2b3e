package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves a value from the prober's context.
 */
public final class ProbeIdentitySupplier implements Function0 {
  public final ReliabilityProber context;

  public ProbeIdentitySupplier(ReliabilityProber context) {
    this.context = context;
  }

  /**
   * Resolves again on every call; nothing is cached here.
   */
  @Override
  public final Object invoke() {
    return IdentityUtil.resolve(context.context);
  }
}
