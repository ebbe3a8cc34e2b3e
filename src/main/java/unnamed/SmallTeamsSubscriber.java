/*
 * On each emission, whose value it ignores, gathers the container's home and away entries into a
 * two-element immutable list and subscribes a new SmallTeamsStateApplier for that container to the
 * spoiler handler with that list.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.android.apps.youtube.unplugged.lenses.widget.SmallTeamsInfoContainer;

public final class SmallTeamsSubscriber implements ValueConsumer {
    public final SmallTeamsInfoContainer container;

    public SmallTeamsSubscriber(SmallTeamsInfoContainer container) {
        this.container = container;
    }

    @Override
    public final void accept(Object ignored) {
        SmallTeamsInfoContainer smallTeamsInfoContainer = this.container;
        SpoilerModeHandler spoilerSettingsService = smallTeamsInfoContainer.executor;
        SpoilerSubEntry spoilerSubEntry = smallTeamsInfoContainer.homeData;
        SpoilerSubEntry spoilerSubEntry2 = smallTeamsInfoContainer.awayData;
        Object[] entries = new Object[2];
        int i = 0;
        entries[0] = spoilerSubEntry;
        entries[1] = spoilerSubEntry2;
        // Both entries must be non-null; a missing one throws NullPointerException with a message
        // built from its index, which is 1 for a missing away entry.
        for (; i < 2; i++) {
            if (entries[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        RegularImmutableList list = new RegularImmutableList(entries, 2);
        SmallTeamsStateApplier smallTeamsStateConsumer = new SmallTeamsStateApplier(smallTeamsInfoContainer);
        // A new applier is created per emission, each holding the same container.
        TenxConfigUtils.subscribeEntityNames(spoilerSettingsService, list, smallTeamsStateConsumer);
    }
}
