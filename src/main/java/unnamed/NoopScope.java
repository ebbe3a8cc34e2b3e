/*
 * Empty SizeProvider2 implementation with no state or behaviour of its own.
 */
package unnamed;

final class NoopScope implements SizeProvider2 {
  public NoopScope() {}
}
