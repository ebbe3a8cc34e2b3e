/*
 * Contract for a handler that reacts to one ad trigger message for a slot and layout, and later
 * drops that trigger.
 */
package unnamed;

public interface TriggerAdapter{

    void handleTrigger(
            int messageType,
            MainMessage adMsg,
            AbstractAdSlot adSlot,
            AdLayout adLayout,
            AdRenderingResult adRenderingResult);

    void clearTrigger(MainMessage adMsg);
}
