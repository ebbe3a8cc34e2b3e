/*
 * Reports whether a state is loading and whether it is empty.
 */
package unnamed;

public interface LoadableState {
	boolean isLoading();
	boolean isEmpty();
}
