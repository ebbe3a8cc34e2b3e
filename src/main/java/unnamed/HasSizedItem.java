/*
 * Sized item with a fixed flag, int min and max, and an ItemView2 unit; it declares no factory.
 */
package unnamed;

public interface HasSizedItem extends ExtensionMessage7 {

  boolean isFixed();

  int getMin();

  int getMax();

  ItemView2 getUnit();

}
