/*
 * Creates a fresh RetryPolicy3 on each get, so each returned policy has its own retry counter.
 */
package unnamed;

public final class RetryPolicyFactory implements Provider2 {
  @Override
  public final Object get() {
    return new RetryPolicy3();
  }
}
