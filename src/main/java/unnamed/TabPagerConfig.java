package unnamed;

import java.util.Map;

/**
 * What a TabPagerModel needs to build the fragment of a tab: view utils, the list builder, the item
 * mapper and provider, and the root fragment creators keyed by browse id.
 */
public final class TabPagerConfig {
    public final ViewUtils viewUtils;
    public final ValueListMapper listBuilder;
    public final ItemMapper3 itemMapper;
    public final ItemProvider3 itemProvider;
    public final Map fragmentCreators;

    public TabPagerConfig(ViewUtils viewUtils, ValueListMapper listBuilder, ItemMapper3 itemMapper, ItemProvider3 itemProvider, Map fragmentCreators) {
        this.viewUtils = viewUtils;
        this.listBuilder = listBuilder;
        this.itemMapper = itemMapper;
        this.itemProvider = itemProvider;
        this.fragmentCreators = fragmentCreators;
    }
}
