package unnamed;

/**
 * Hears the scroll changes of a ScrollNotifierHorizontalScrollView: new x, new y, old x, old y.
 */
public interface HorizontalScrollListener {
    void onScrollChanged(int x, int y, int oldX, int oldY);
}
