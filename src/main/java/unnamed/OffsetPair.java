/*
 * An abstract pair of ints read through getLeading and getTrailing, as OffsetClampFunction does.
 */
package unnamed;

abstract class OffsetPair {

    public OffsetPair() {
    }

    public abstract int getLeading();

    public abstract int getTrailing();

}
