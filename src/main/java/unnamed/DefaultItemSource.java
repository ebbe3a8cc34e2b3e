package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * The item source used when none is given: it holds a fixed set of items, so load and refresh have nothing
 * to fetch, and clear drops the items.
 */
public final class DefaultItemSource implements ItemSource {
    private ImmutableSet items;

    public DefaultItemSource(ImmutableSet items) {
        this.items = items;
    }

    @Override
    public final void clear() {
        this.items = ImmutableSet.of();
    }

    @Override
    public final void load() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final List getItems() {
        return ImmutableList.copyOf(this.items);
    }
}
