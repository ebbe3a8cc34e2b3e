/*
 * Maps a BackStack to its root entry, which is held apart from its entries.
 */
package unnamed;

public final class RootEntryMapper implements Function2 {

    @Override
    public final Object apply(Object arg)
    {
        BackStack stack = (BackStack) arg;
        return stack.rootEntry;
    }
}
