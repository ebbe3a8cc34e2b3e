package unnamed;

public interface AdLayoutEventListener {
    void onLayoutEvent(int eventType, AdRenderable renderer, AbstractAdSlot adSlot, AdLayout adItem);

    void onLayoutRemoved(AdRenderable renderer);
}
