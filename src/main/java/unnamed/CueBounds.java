/*
 * Abstract start and end positions of a range, supplied by subclasses.
 */
package unnamed;

public abstract class CueBounds {
    public abstract long getStart();

    public abstract long getEnd();
}
