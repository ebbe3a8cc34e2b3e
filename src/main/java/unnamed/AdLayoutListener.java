package unnamed;

/**
 * A trigger adapter as the ad slot code sees it: told when a trigger of a slot's layout is
 * registered (with the layout type, the trigger, its slot and layout) and when it is removed.
 * Written from its implementors, BaseTriggerAdapter and VideoTimeTriggerAdapter.
 */
public interface AdLayoutListener {
    void onLayoutEvent(int layoutType, AdRenderable trigger, AbstractAdSlot triggerSlot, AdLayout triggerLayout);

    void onLayoutRemoved(AdRenderable trigger);
}
