/*
 * Holds the given array of handler holders as is, with no copy made.
 */
package unnamed;

public final class HandlerHolders {
    public final HandlerHolder2[] holders;

    public HandlerHolders(HandlerHolder2[] holders) {
        this.holders = holders;
    }
}
