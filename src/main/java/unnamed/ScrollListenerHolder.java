package unnamed;

/**
 * The scroll logger that JankConfig.optionalLogger holds lazily. Scroll listeners report drag
 * starts and stops to it, as plain or shorts scrolls, and ask whether it is logging.
 */
public interface ScrollListenerHolder {
    void onScrollStarted();

    void onShortsScrollStarted();

    void onScrollStopped();

    void onShortsScrollStopped();

    boolean isScrollLogging();

    boolean isShortsScrollLogging();
}
