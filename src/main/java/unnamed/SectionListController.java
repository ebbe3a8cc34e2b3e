/*
 * Combines the section list handle, marker, UI component, presenter and item-selection contracts
 * in one type.
 */
package unnamed;

public interface SectionListController extends SectionListHandle, ContentMarker, UiComponent, ContentPresenter, OnItemSelectedListener {
}
