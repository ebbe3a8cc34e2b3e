package unnamed;

import com.google.common.base.Optional;

/**
 * Constant providers the activity graph binds: ABSENT provides the absent (Guava) Optional, the
 * value of an optional binding that nothing binds.
 */
public final class ConstantProviders {
  public static final InjectProvider ABSENT = new OptionalHolder2(Optional.absent());

  private ConstantProviders() {
  }
}
