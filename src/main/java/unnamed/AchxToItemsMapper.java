/*
 * Turns an ItemsConfig into a new AccountsResponse carrying its items and config, plus an empty
 * ImmutableMap.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.List;

public final class AchxToItemsMapper implements FulfillmentFunction {
    @Override
    public final Object apply(Object input) {
        ItemsConfig pair = (ItemsConfig) input;
        List items = pair.items;
        ResponseBundle config = pair.config;
        return new AccountsResponse(items, config, ImmutableMap.of());
    }
}
