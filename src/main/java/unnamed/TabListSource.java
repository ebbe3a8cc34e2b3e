package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.List;

/**
 * The list of nav bar tabs a tab pager shows: built from a tab bar renderer and a browse response,
 * read back as a list, with the index of the home tab.
 */
public interface TabListSource {

    /** The index of the home tab in the list. */
    int findHomeTabIndex();

    /** The current tabs. */
    List getItems();

    /** Rebuilds the tabs from the tab bar renderer and the response, and returns them. */
    List updateItems(TabBarRenderer item, BrowseResponseModel response);
}
