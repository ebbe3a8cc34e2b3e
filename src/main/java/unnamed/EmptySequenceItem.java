/*
 * Empty placeholder used as SequenceItem.DEFAULT: it has no child items, reports SequenceItem
 * itself as its type, and takes its identity from System.identityHashCode.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class EmptySequenceItem implements SequenceItem {
    public EmptySequenceItem() {
    }

    @Override
    public final Class getType() {
        return SequenceItem.class;
    }

    @Override
    public final String getIdentity() {
        return String.valueOf(System.identityHashCode(this));
    }

    @Override
    public final ImmutableList getItems() {
        return ImmutableList.of();
    }
}
