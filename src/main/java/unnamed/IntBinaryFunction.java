/*
 * Single-method callback that merges two int values into one int.
 */
package unnamed;

public interface IntBinaryFunction {
    int combine(int first, int second);
}
