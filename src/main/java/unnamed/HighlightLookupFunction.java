/*
 * Ignores its input and returns an immutable list of the highlights for its keys, in key order,
 * through HighlightKeyMapper; the copy fixes the map's contents at the time of the call.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

public final class HighlightLookupFunction implements Scheduler3 {
    public final HighlightRepository mapper;
    public final List keys;

    public HighlightLookupFunction(HighlightRepository highlightRepository, List list) {
        this.mapper = highlightRepository;
        this.keys = list;
    }

    @Override
    public final Object apply(Object obj) {
        return ImmutableList.copyOf(Lists.transform(this.keys, new HighlightKeyMapper(this.mapper)));
    }
}
