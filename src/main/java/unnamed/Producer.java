/*
 * Single-method interface: produce() returns an Object each time it is called.
 */
package unnamed;

public interface Producer {
  Object produce();
}
