package unnamed;

import java.util.List;

/**
 * Supplies the persistent nav bar's tabs, in bar order; each entry is a {@link NavBarTab}.
 */
public interface NavBarTabsSource {
    List getTabs();

    /** The same tabs, under the provider name that NavSelectionObserver and PersistentNavBarUpdater call. */
    default List get() {
        return getTabs();
    }
}
