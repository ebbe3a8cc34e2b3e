/*
 * Callback that takes one untyped argument and returns nothing.
 */
package unnamed;

public interface SingleArgConsumer {

  void accept(Object obj);
}
