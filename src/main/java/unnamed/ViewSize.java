/*
 * Abstract pair of integer width and height accessors for subclasses to supply.
 */
package unnamed;

public abstract class ViewSize {

   public abstract int getWidth();

   public abstract int getHeight();
}
