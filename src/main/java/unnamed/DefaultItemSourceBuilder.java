package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Builder state for a DefaultItemSource: the items it will hold (HolderSupplier fills in an empty set when
 * none were given).
 */
public final class DefaultItemSourceBuilder implements ItemSourceBuilder {
    public ImmutableSet items;
}
