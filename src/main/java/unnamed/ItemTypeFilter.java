/*
 * Reacts to slot events by dispatching registered SubtitledAdItem entries whose subtitle equals
 * the event layout's ID and whose entry index fits the event type. Matching entries go to the
 * layout callback in a single call.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import com.google.common.collect.ImmutableSet;

// Item Type Filter
public final class ItemTypeFilter extends BaseTriggerAdapter implements AdSlotEventSink {
    private final Provider callbackProvider;

    public ItemTypeFilter(Provider callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final void onSlotEvent(AdLayout layout, int type) {
        String slotId = layout.getLayoutId();
        List<AdSlotEntry> validItems = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getRegisteredTriggers()) {
            SubtitledAdItem item = (SubtitledAdItem) entry.renderer;
            if (!TextUtils.equals(item.getSubtitle(), slotId)) continue;

            // Index 1 pairs only with type 0, and index 2 only with type 2; e.g. index 2 with type
            // 0, or any other index, is skipped.
            int target = entry.index;
            if (target == 1) {
                if (type == 0) validItems.add(entry);
            } else if (target == 2 && type == 2) {
                validItems.add(entry);
            }
        }

        if (!validItems.isEmpty()) {
            // Needs a DelegatingProvider with a set delegate, else ClassCastException or
            // IllegalStateException.
            InjectProvider delegate = ((DelegatingProvider) this.callbackProvider).delegate;
            if (delegate != null) {
                ((AdLayoutCallback) delegate.get()).onLayoutsReady(validItems);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(SubtitledAdItem.class);
    }
}
