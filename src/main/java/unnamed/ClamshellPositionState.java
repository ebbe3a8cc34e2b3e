/*
 * A fold state that also reports an integer position, as ClamshellState does.
 */
package unnamed;

public interface ClamshellPositionState extends FoldState {
    int getPosition();
}
