/*
 * Abstract pair of int bounds, read through getStart and getEnd.
 */
package unnamed;

public abstract class Range {
    public abstract int getStart();

    public abstract int getEnd();
}
