/*
 * A fold state that also reports an integer position, as BookState does.
 */
package unnamed;

public interface BookPositionState extends FoldState {
    int getPosition();
}
