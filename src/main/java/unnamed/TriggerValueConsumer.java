/*
 * Consumer bound to a PlayerStateEventTriggerAdapter and one trigger. accept casts the value to a
 * String and puts it into the owner's triggerMediaIds, keyed by the trigger's d field.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class TriggerValueConsumer implements Consumer {
    public final PlayerStateEventTriggerAdapter owner;
    public final MainMessage trigger;

    public TriggerValueConsumer(PlayerStateEventTriggerAdapter owner, MainMessage trigger) {
        this.owner = owner;
        this.trigger = trigger;
    }

    @Override
    public final void accept(Object object) {
        String contentCpn = (String) object;
        Map triggerMediaIds = this.owner.triggerMediaIds;
        MainMessage trigger = this.trigger;
        triggerMediaIds.put(trigger.d, contentCpn);
    }
}
