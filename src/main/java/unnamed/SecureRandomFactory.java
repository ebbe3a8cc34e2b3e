/*
 * Provider that returns a new SecureRandom on each get call.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomFactory implements Provider2 {
  @Override
  public final Object get() {
    return new SecureRandom();
  }
}
