/*
 * Trigger adapter that registers the below-player and in-player slot types with an
 * AdTriggerRegistry while it is being constructed. It reports BaseTrigger and ToggleItem as the
 * trigger types it handles.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.lang.Iterable$_EL;

import javax.inject.Provider;

public final class BelowAndInPlayerTriggerHandler extends BaseTriggerAdapter {

    public BelowAndInPlayerTriggerHandler(Provider registry) {
        AdTriggerRegistry adTriggerRegistry = (AdTriggerRegistry) registry.get();
        RegistrationToken token = new RegistrationToken();
        // Both slot types go to one TriggerRegistrationConsumer, which is built from the registry
        // and a single token that the two registrations share.
        Iterable$_EL.forEach(
                ImmutableSet.of(AdSlotType.SLOT_TYPE_BELOW_PLAYER,
                                AdSlotType.SLOT_TYPE_IN_PLAYER),
                new TriggerRegistrationConsumer(adTriggerRegistry,token)
                );
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(BaseTrigger.class, ToggleItem.class);
    }
}
