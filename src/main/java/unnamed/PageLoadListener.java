package unnamed;

/**
 * Callback asked to load the page's content once its list is ready (LazyLoadTask).
 */
public interface PageLoadListener {
    void maybeLoadPage();
}
