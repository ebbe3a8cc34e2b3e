/*
 * Turns the items the source resolves for the held session into an immutable action list and
 * rejects any null entry. The streams argument is not used.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ArrayCopyStep implements ActionSource {
    public final ItemListSource source;
    public final PlayerSession session;

    public ArrayCopyStep(ItemListSource source, PlayerSession session) {
        this.source = source;
        this.session = session;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        Object[] array = source.resolveItems(session);
        // Works on a cloned snapshot, so the null check and the returned list both see the array
        // as it was at this point.
        Object[] copy = (Object[]) array.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // An empty result returns the shared empty list instead of copying.
        return length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(copy, length));
    }
}
