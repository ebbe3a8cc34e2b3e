package unnamed;

public interface AdLayoutEventListener {
    void onLayoutEvent(int eventType, AdRenderable renderer, AdSlot2 adSlot, AdLayout adItem);

    void onLayoutRemoved(AdRenderable renderer);
}
