/*
 * Single-method interface whose resolve returns an untyped Object.
 */
package unnamed;

public interface Resolver {
  Object resolve();
}
