/*
 * Lazily presents a list of metadata models as BatchEnvelopes by mapping each one through
 * FilterModeFunction.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.Iterator;
import java.util.List;

public final class FilterModeIterable implements Iterable {
    public final FilterContext filterContext;
    public final List items;

    public FilterModeIterable(FilterContext filterContext, List list) {
        this.filterContext = filterContext;
        this.items = list;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call opens a new stream over the list, so the iterable can be walked more than
        // once.
        return Collection$_EL.stream(this.items).map(new FilterModeFunction(this.filterContext)).iterator();
    }
}
