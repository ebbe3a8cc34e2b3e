package unnamed;

/**
 * Base type of MoveAgainParameters: the start and end coordinates of a move.
 */
abstract class MoveAgainParametersBase {
    public abstract int getFromX();

    public abstract int getFromY();

    public abstract int getToX();

    public abstract int getToY();

    public abstract void reset();
}
