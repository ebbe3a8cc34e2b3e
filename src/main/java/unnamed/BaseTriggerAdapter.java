/*
 * Shared registration path for trigger adapters. Each layout event is checked for a duplicate
 * label, passed to the optional validateTrigger hook, and matched against the subclass's accepted
 * trigger types. It is then stored by label in the registry and reported to the
 * onTriggerRegistered hook. Removal only drops the label's entry, and checked failures leave the
 * interface methods unchanged through sneakyThrow.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.Collection$_EL;

import java.util.Map;

public abstract class BaseTriggerAdapter
    implements AdLayoutListener
{
    protected final TriggerManager registry = new TriggerManager();
    
    protected void onTriggerRegistered(final AdRenderable trigger, final AbstractAdSlot adSlot) {
    }
    
    @Override
    public final void onLayoutEvent(final int layoutType, final AdRenderable trigger, final AbstractAdSlot triggerSlot, final AdLayout triggerLayout) {
        try {
            final Map triggerMap = this.registry.triggerMap;
            // Labels are the registry key, so a second registration under the same label is
            // rejected with code 12 before any other check runs.
            if (triggerMap.containsKey(trigger.getLabel())) {
                throw new AdTriggerException("Tried to register duplicate trigger: " + String.valueOf(trigger) + " for slot: " + triggerSlot.getSlotId(), 12);
            }
            this.validateTrigger(trigger, triggerSlot, triggerLayout);
            // Rejects the trigger with code 4 when no class in getTriggerType matches it;
            // TriggerTypeMatcher decides each match.
            if (Collection$_EL.stream(this.getTriggerType()).noneMatch(new TriggerTypeMatcher(trigger))) {
                throw new AdTriggerException("Incorrect TriggerType: Tried to register trigger for slot: " + triggerSlot.getSlotId() + " of type " + trigger.getPayload().name() + " in " + this.getClass().getSimpleName(), 4);
            }
            final AdSlotEntry add = new AdSlotEntry(layoutType, trigger, triggerSlot, triggerLayout);
            // Reached only after validation and the type check succeed, so a rejected trigger
            // leaves the map unchanged.
            triggerMap.put(trigger.getLabel(), add);
            this.onTriggerRegistered(trigger, triggerSlot);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final void onLayoutRemoved(final AdRenderable trigger) {
        // A label that is not registered makes this a no-op, and the removed entry is not used
        // further.
        final AdSlotEntry remove = (AdSlotEntry)this.registry.triggerMap.remove(trigger.getLabel());
    }
    
    protected void validateTrigger(final AdRenderable trigger, final AbstractAdSlot adSlot2, final AdLayout adLayout) throws AdTriggerException {
    }
    
    protected abstract ImmutableSet getTriggerType();
    
    // Rethrows checked exceptions from interface methods that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
