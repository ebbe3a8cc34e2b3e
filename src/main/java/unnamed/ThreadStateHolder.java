/*
 * Holds two volatile ThreadStateSlot references, both null until assigned.
 */
package unnamed;

public final class ThreadStateHolder {
    public volatile ThreadStateSlot first;
    public volatile ThreadStateSlot second;

    public final void reset() {
    }
}
