/*
 * Base class that gives presenters such as ContinuationPresenter a package-visible BrowseFragment
 * field.
 */
package unnamed;

public class PresenterBase {
    BrowseFragment fragment;
}
