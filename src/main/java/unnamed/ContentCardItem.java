/*
 * A ContentItem built from a card config, with no behavior of its own.
 */
package unnamed;

import java.util.List;

public final class ContentCardItem extends ContentItem {
    public ContentCardItem(List list, SessionConfigMessage cardConfig, TimeRangeResolver timeRangeResolver) {
        super(list, cardConfig, timeRangeResolver);
    }
}
