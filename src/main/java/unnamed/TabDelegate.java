/*
 * Type for tab delegates, with a shared no-behavior instance, NO_OP.
 */
package unnamed;

public interface TabDelegate {
   TabDelegate NO_OP = new NoOpTabDelegate();
}
