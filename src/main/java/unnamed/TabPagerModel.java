/*
 * Holds the ordered list of navigation tabs and turns each tab into a pager fragment. updateItems
 * clears and refills the shared items list from a TabBarRenderer, mapping each tab through
 * ItemToTabFunction and then TabMapper. When a response is given, it also rebuilds the home tab
 * around that response with TabReplacer. createFragment reads a tab's response to pick a
 * RootTabFragmentCreator by browse id, falling back to the home creator.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

public final class TabPagerModel implements TabListSource, TabFragmentSource {
    private final TabPagerConfig config;
    /**
     * HomeTabPredicate and TabReplacer index into and mutate this list. getItems and updateItems
     * return this same instance, not a copy.
     */
    public final List items;

    public TabPagerModel(TabPagerConfig config) {
        items = new ArrayList();
        this.config = config;
    }

    @Override
    public final int findHomeTabIndex() {
        // Returns the first index whose tab id is FEunplugged_home, or 0 when none matches or the
        // list is empty.
        return IntStream.range(0, items.size()).filter(new HomeTabPredicate(this)).findFirst().orElse(0);
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final List updateItems(TabBarRenderer item, BrowseResponseModel response) {
        List items = this.items;
        items.clear();
        // The list is left empty when there are no tabs or when any tab's renderer case is not the
        // one ShelfTypeFilter accepts.
        if (item.tabs.isEmpty() || !Collection$_EL.stream(item.tabs).allMatch(new ShelfTypeFilter())) {
            return items;
        }
        // 0x40 marks a response that carries contents
        if (response != null && (response.response.bitField & 0x40) == 0) {
            return items;
        }
        if (item.tabs.isEmpty()) {
            throw new IllegalArgumentException();
        }
        items.addAll((List) Collection$_EL.stream(item.tabs)
                .map(new ItemToTabFunction())
                .map(new TabMapper())
                .collect(Collectors.toCollection(new ArrayListSupplier4())));

        if (response != null) {
            // Only the first home tab is replaced, and in place, so the list's size and order stay
            // unchanged.
            IntStream.range(0, items.size()).filter(new HomeTabPredicate(this)).findFirst().ifPresent(new TabReplacer(this, response));
        }

        return items;
    }

    @Override
    public final Fragment createFragment(int index) {
        // Indices past the end yield null; a negative index throws from List.get.
        if (index >= this.items.size()) {
            return null;
        }

        TabPagerConfig config = this.config;
        NavBarTab tabModel = (NavBarTab) this.items.get(index);
        BrowseResponseModel response = tabModel.getResponse();

        BrowseTabResponseProcessor browseTabResponseProcessor = new BrowseTabResponseProcessor(
                config.viewUtils.context.getResources().getBoolean(2131034138), config.listBuilder);

        List infoList = browseTabResponseProcessor.createFragmentInfos(response, config.itemProvider, config.itemMapper);

        // Only the first fragment info is used. With none, browseId stays null and no binding
        // happens.
        TabFragmentInfoValue tabFragmentInfoValue = infoList.isEmpty() ? null : (TabFragmentInfoValue) infoList.get(0);

        String browseId = null;

        if (tabFragmentInfoValue != null && tabFragmentInfoValue.getEndpoint() != null) {
            Command command = tabFragmentInfoValue.getEndpoint();
            // browseId is taken from the browse endpoint extension only when the endpoint command carries
            // that extension.
            if (command.hasExtension(BrowseEndpointOuterClass.browseEndpoint)) {
                Command directEndpoint = tabFragmentInfoValue.getEndpoint();
                browseId = ((BrowseEndpoint) directEndpoint.getExtension(BrowseEndpointOuterClass.browseEndpoint)).browseId;
            }

        }

        Map<String, Provider<RootTabFragmentCreator>> map = config.fragmentCreators;
        Provider<RootTabFragmentCreator> provider = (Provider<RootTabFragmentCreator>) map.get(browseId);
        if (provider == null) {
            // A browse id with no creator, or no browse id at all, falls back to the
            // FEunplugged_home creator. If that key is missing too, the IllegalStateException
            // names the browse id.
            provider = (Provider<RootTabFragmentCreator>) map.get("FEunplugged_home");
        }
        if (provider == null) {
            throw new IllegalStateException("No RootTabFragmentCreator found for browseId: ".concat(String.valueOf(browseId)));
        }
        PagerChildFragment pagerChildFragment = ((RootTabFragmentCreator) provider.get()).create();
        if (tabFragmentInfoValue != null) {
            PagerFragmentBinder.bindFragment(pagerChildFragment, tabFragmentInfoValue);
        }
        return (Fragment) pagerChildFragment;
    }
}
