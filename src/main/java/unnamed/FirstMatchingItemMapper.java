/*
 * Resolves a DvrState for a list of download items. An incoming state with value 4 or 5 is
 * returned unchanged; otherwise the first enabled item whose two commands share entity type 2 and
 * that has a description yields a new DvrStateValue built through InitialState.create. If no item
 * qualifies, an empty Optional is returned, even when the input held a state.
 */
package unnamed;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

public final class FirstMatchingItemMapper implements Scheduler3 {
    public final List items;

    public FirstMatchingItemMapper(List list) {
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        Optional state = (Optional) obj;
        if (state.isPresent() && (((DvrState) state.get()).getDvrState() == 4 || ((DvrState) state.get()).getDvrState() == 5)) {
            return state;
        }
        Iterator iterator = this.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Running out of items discards the input and returns empty.
                state = Optional.empty();
                break;
            }
            OfflineDownloadProto offlineDownloadInner = (OfflineDownloadProto) iterator.next();
            // A null command is replaced by Command.defaultInstance, so getEntityType never
            // receives null.
            Command copyMessageEndpoint = offlineDownloadInner.value;
            if (copyMessageEndpoint == null) {
                copyMessageEndpoint = Command.defaultInstance;
            }
            int entityType = ItemHelper.getEntityType(copyMessageEndpoint);
            Command offlineDownloadRenderer = offlineDownloadInner.otherValue;
            if (offlineDownloadRenderer == null) {
                offlineDownloadRenderer = Command.defaultInstance;
            }
            String channelId = null;
            // The description becomes the channel id only when both commands share an entity type
            // other than 1.
            if (entityType == ItemHelper.getEntityType(offlineDownloadRenderer) && entityType != 1) {
                copyMessageEndpoint = offlineDownloadInner.value;
                if (copyMessageEndpoint == null) {
                    copyMessageEndpoint = Command.defaultInstance;
                }
                channelId = ItemHelper.getDescription(copyMessageEndpoint);
            }
            // i stays 1 unless both commands share a type: types 2 and 2 give 2, types 2 and 3
            // leave 1.
            int i = 1;
            Command typeInner = offlineDownloadInner.value;
            if (typeInner == null) {
                typeInner = Command.defaultInstance;
            }
            entityType = ItemHelper.getEntityType(typeInner);
            Command typeOuter = offlineDownloadInner.otherValue;
            if (typeOuter == null) {
                typeOuter = Command.defaultInstance;
            }
            if (entityType == ItemHelper.getEntityType(typeOuter)) {
                i = entityType;
            }
            // Only an item with a channel id, shared type 2 and its enabled flag set qualifies,
            // and the first such item ends the loop.
            if (channelId != null && i == 2 && offlineDownloadInner.enabled) {
                InitialStateValue vstate = (InitialStateValue) InitialState.create(channelId, 2, true);
                // The same checks as the channel request consumer: type must be 2 and the key
                // non-empty, or IllegalArgumentException is thrown.
                if (vstate.globalStateType != 2) {
                    throw new IllegalArgumentException();
                }
                String channelId2 = vstate.globalStateEntityKey;
                boolean isToggled = vstate.toggled;
                int recordingState = 3;
                if (isToggled) {
                    recordingState = 4;
                }
                if (channelId2.isEmpty()) {
                    throw new IllegalArgumentException();
                }
                state = Optional.of(new DvrStateValue(channelId2, false, recordingState));
                break;
            }
        }
        return state;
    }
}
