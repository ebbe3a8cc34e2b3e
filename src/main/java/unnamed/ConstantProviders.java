package unnamed;

import com.google.common.base.Optional;

/**
 * Constant providers the activity graph binds: ABSENT provides the absent (Guava) Optional, the
 * value of an optional binding that nothing binds.
 */
public final class ConstantProviders {
  public static final InjectProvider ABSENT = new OptionalHolder2(Optional.absent());

  /**
   * Provides the empty java.util-style Optional (j$.util.Optional, as the graph's override holders
   * read theirs), the other form of an optional binding that nothing binds. ActivityBindings gives
   * it to the clear command handler's options instead of ABSENT.
   */
  public static final InjectProvider DEFAULT = new OptionalHolder2(j$.util.Optional.empty());

  private ConstantProviders() {
  }
}
