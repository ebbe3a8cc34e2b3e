/*
 * View contract that BrowsePresenter implements: loading toggles and showing a compound root.
 */
package unnamed;

public interface ItemListView2 extends IntCallback {
    void showLoading();

    void hideLoading();

    void showContent(DisplayItem displayItem);
}
