/*
 * BiConsumer that packs (Integer key, NodeViewFactory value) pairs into a caller-owned int array,
 * writing one pair per accept call.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class IdValueCollector implements BiConsumer
{
    public final int[] entries;
    
    public IdValueCollector(final int[] entries) {
        this.entries = entries;
    }
    
    // entries[0] holds the pair count; pairs follow as (key, value)
    @Override
    public final void accept(final Object o, final Object o2) {
        // A null key fails on unboxing with NullPointerException.
        final Integer key = (Integer)o;
        final NodeViewFactory nodeViewFactory = (NodeViewFactory)o2;
        final IntKeyMap handlers = ElementsServices.a;
        final int[] entries = this.entries;
        final int count = entries[0];
        // Pair i lands at slots 1 + 2i and 2 + 2i: with count 2, the key goes to entries[5] and
        // the value to entries[6]. The array needs length at least 1 + 2 × pairs, or
        // ArrayIndexOutOfBoundsException is thrown.
        final int n = count << 1;
        entries[n + 1] = key;
        entries[n + 2] = nodeViewFactory.getValue();
        // The count advances only after both writes, so if getValue throws, the next call
        // overwrites the half-written pair.
        entries[0] = count + 1;
    }
    
    /**
     * Runs this collector and then consumer, through the desugaring library's default
     * implementation.
     */
    public final BiConsumer andThen(final BiConsumer consumer) {
        return BiConsumer$_CC.$default$andThen(this, consumer);
    }
}
