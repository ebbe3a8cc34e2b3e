package unnamed;

public interface AdLayoutEventListener {
    void onLayoutEvent(int eventType, AdRenderable renderer, AbstractAdSlot adSlot, AdLayout adItem);

    void onLayoutRemoved(AdRenderable renderer);

    /** Told that the layout with this id started playing. */
    void onLayoutStarted(String layoutId);

    /** Told that the layout with this id reached its first quartile. */
    void onLayoutFirstQuartile(String layoutId);

    /** Told that the layout with this id reached its midpoint. */
    void onLayoutMidpoint(String layoutId);

    /** Told that the layout with this id reached its third quartile. */
    void onLayoutThirdQuartile(String layoutId);

    /** Told that the layout with this id completed. */
    void onLayoutCompleted(String layoutId);
}
