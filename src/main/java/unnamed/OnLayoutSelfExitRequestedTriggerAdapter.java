/*
 * Fires layout self-exit triggers when an ad layout asks to exit. On each exit it scans the
 * current trigger entries and keeps those whose layout identifier matches the exiting layout and
 * whose entry type agrees with the exit reason. All kept triggers fire together in one batch, and
 * nothing fires if none match. Validation accepts only the self-exit trigger type.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class OnLayoutSelfExitRequestedTriggerAdapter extends AbstractTriggerAdapter implements AdSlotEventSink {
    public OnLayoutSelfExitRequestedTriggerAdapter(Provider abstractAdapterDependencies) {
        super(abstractAdapterDependencies);
    }

    @Override
    public final void onLayoutSelfExit(AdLayout adLayout, int slotExitReason) {
        String layoutId = adLayout.getLayoutId();
        ArrayList entries = new ArrayList();
        List list = this.entrySource.getEntries();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TriggerEntry triggerEntry = (TriggerEntry) list.get(i);
            MainMessage mainMessage = triggerEntry.trigger;
            // The layout id comes from the payload only when mode is 5; otherwise the default
            // instance's id is compared.
            String str = (mainMessage.mode == 5 ? (LayoutIdentifier) mainMessage.payload : LayoutIdentifier.DEFAULT_INSTANCE).id;
            boolean equal = TextUtils.equals(str, layoutId);
            int entryType = triggerEntry.index;
            boolean z = false;
            // Entry type 1 matches exit reason 0, and entry type 2 matches reason 2; any other
            // entry type never matches. For example, type 2 with reason 0 is skipped.
            if (equal && (entryType != 1 ? entryType != 2 ? false : slotExitReason == 2 : slotExitReason == 0)) {
                z = true;
            }
            if (z) {
                entries.add(mainMessage);
            }
        }
        if (!entries.isEmpty()) {
            fireTriggers(entries);
        }
    }

    @Override
    protected final void validate(MainMessage mainMessage, AdSlot adSlot, AdLayout adLayout) throws TriggerValidationException {
        AdTriggerType triggerType;
        int version = mainMessage.version;
        AdTriggerType forNumber = AdTriggerType.forNumber(version);
        if (forNumber == null) {
            triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
        } else {
            triggerType = forNumber;
        }
        if (triggerType != AdTriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED) {
            throw new TriggerValidationException("Invalid trigger type for OnLayoutSelfExitRequestedTriggerAdapter.", 4);
        }
    }
}
