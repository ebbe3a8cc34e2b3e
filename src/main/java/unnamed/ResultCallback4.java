/*
 * Single-method sink for an int outcome, such as 1, 2 or 3.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(int result);
}
