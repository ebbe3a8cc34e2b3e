/*
 * Abstract base for book states; equals accepts any subclass of it.
 */
package unnamed;

abstract class BookStateBase implements BookPositionState {
    public BookStateBase() {}
}
