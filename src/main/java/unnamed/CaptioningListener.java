package unnamed;

/**
 * Receives caption style and font scale changes from CaptioningObserver, which calls every
 * registered listener while holding its lock.
 */
public interface CaptioningListener {

    void onStyleChanged(CaptionStyle style);

    void onFontScaleChanged(float fontScale);
}
