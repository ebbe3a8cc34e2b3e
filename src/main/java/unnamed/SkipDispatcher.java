/*
 * Collects registered LabeledItem and AdRecord entries tied to a skipped layout and sends them to
 * the AdLayoutCallback. The skip listeners it creates call dispatchSkipLayouts with the layout id
 * and either the skip-exit set {0, 2} or the forced-exit set {3}. An entry matches when its id
 * field equals that layout id and its registry index is in the set. It also keeps the map of
 * PodSkipTargets that AdPodSkipTargetListener consults, and it logs instead of calling back when
 * nothing matches.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import androidx.collection.ArraySet;
import androidx.collection.ArraySetKt;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class SkipDispatcher extends BaseTriggerAdapter implements SkipListenerFactory {
    /**
     * These sets are compared with each entry's index, and callers must pass ArraySets because
     * dispatchSkipLayouts casts the set to ArraySet.
     */
    public static final Set skipExitCategories;
    public static final Set forcedExitCategories;

    private final Provider layoutListenerProvider;
    public final Provider eventLoggerProvider;
    private final VideoStartVolumeTrigger volumeTrigger;
    /**
     * Maps a layout id to its PodSkipTarget; registering the same id again replaces the earlier
     * target.
     */
    final Map skipTargetListeners;

    static {
        List<Integer> skip = Arrays.asList(0, 2);
        skipExitCategories = new ArraySet(skip);

        List<Integer> forced = Arrays.asList(3);
        forcedExitCategories = new ArraySet(forced);
    }

    public SkipDispatcher(Provider layoutProvider, Provider eventLoggerProvider,
                          VideoStartVolumeTrigger volumeTrigger) {
        layoutListenerProvider = layoutProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.volumeTrigger = volumeTrigger;
        skipTargetListeners = new HashMap<>();
    }

    @Override
    public AdListener createSkipListener(AbstractAdSlot layout, AdLayout adItem) {
        return new AdPodSkipListener(this, layout, adItem);
    }

    @Override
    protected ImmutableSet getTriggerType() {
        return ImmutableSet.of(LabeledItem.class, AdRecord.class);
    }

    @Override
    public AdListener createPodSkipListener(AbstractAdSlot layout, AdLayout adItem) {
        return new AdPodSkipTargetListener(this, adItem, layout);
    }

    @Override
    public void registerSkipTarget(String id, PodSkipTarget listener) {
        skipTargetListeners.put(id, listener);
    }

    @Override
    public void unregisterSkipTarget(String id) {
        skipTargetListeners.remove(id);
    }

    // Dispatches layouts associated with a skip or forced exit
    public void dispatchSkipLayouts(AbstractAdSlot adLayout, AdLayout adItem, String id, Set exitCategories) {
        // Example: a skip click on layout id L searches set {0, 2}, so a LabeledItem labelled L at
        // index 2 matches, but one at index 3 waits for onComplete.
        List<AdSlotEntry> matchingLayouts = new ArrayList<>();
        for (AdSlotEntry layout : (List<AdSlotEntry>) registry.getRegisteredTriggers()) {
            AdRenderable renderer = layout.renderer;

            if (renderer instanceof LabeledItem) {
                LabeledItem disclosure = (LabeledItem) renderer;
                if (TextUtils.equals(id, disclosure.getDisplayLabel())
                        && ArraySetKt.indexOf((ArraySet) exitCategories, layout.index, Integer.valueOf(layout.index).hashCode()) >= 0) {
                    matchingLayouts.add(layout);
                }
            }

            if (renderer instanceof AdRecord) {
                AdRecord marketingLayout = (AdRecord) renderer;
                // An active2 record is held back when VideoStartVolumeTrigger reports its video id
                // as triggered; a record that is not active2 never is.
                boolean volumeTriggered = marketingLayout.isActive2()
                        && volumeTrigger.isTriggered(marketingLayout.getVideoId());

                if (TextUtils.equals(id, marketingLayout.getId())
                        && ArraySetKt.indexOf((ArraySet) exitCategories, layout.index, Integer.valueOf(layout.index).hashCode()) >= 0
                        && !volumeTriggered) {
                    matchingLayouts.add(layout);
                }
            }
        }

        if (matchingLayouts.isEmpty()) {
            // The set's string form is appended so the log shows which categories were searched.
            String message = "No associated layout for skip click. Exit category: "
                    .concat(String.valueOf(String.valueOf(exitCategories)));
            if (adLayout != null && adItem != null) {
                // Control-flow layers log the miss as WARNING and other slots as ERROR; without a
                // slot and item only a prefixed ERROR is written.
                if (ControlFlowLog.isControlFlowLayer(adLayout)) {
                    ControlFlowLog.logControlFlowDetail(
                            ECatcherLog$Level.WARNING, adLayout, adItem, message
                    );
                } else {
                    ControlFlowLog.logControlFlowDetail(
                            ECatcherLog$Level.ERROR, adLayout, adItem, message
                    );
                }
            } else {
                String finalMessage = "[Control flow] ".concat(message);
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, finalMessage);
            }
        } else {
            InjectProvider delegate = ((DelegatingProvider) layoutListenerProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback) delegate.get()).onLayoutsReady(matchingLayouts);
        }
    }
}
