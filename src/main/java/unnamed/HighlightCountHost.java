/*
 * Three no-argument callbacks; BasicHighlightButtonController receives an implementation as its
 * presenter.
 */
package unnamed;

public interface HighlightCountHost {
    void clearSelection();

    void onCountChanged();

    void refresh();
}
