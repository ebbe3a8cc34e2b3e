/*
 * Interface for anything that supplies an int array on request.
 */
package unnamed;

public interface IntArrayProvider {
    int[] getIntArray();
}
