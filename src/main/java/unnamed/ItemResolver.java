/*
 * Chooses which panel factory method to call. With no host identifier or no requested id, it
 * creates a panel with the flag. With equal ids, it creates one without the flag. With different
 * ids, it returns empty. A null panel also becomes an empty Optional.
 */
package unnamed;

import j$.util.Objects;
import j$.util.Optional;

public final class ItemResolver {
    public static Optional resolveItem(Command command, WatchPanelHost watchPanelHost, Callback2 callback2, String str, boolean flag) {
        String panelIdentifier = watchPanelHost.getPanelIdentifier();
        if (panelIdentifier == null || panelIdentifier.isEmpty() || str == null || str.isEmpty()) {
            return Optional.ofNullable(watchPanelHost.createPanelWithFlag(command, callback2, flag));
        }
        if (!Objects.equals(str, panelIdentifier)) {
            return Optional.empty();
        }
        return Optional.ofNullable(watchPanelHost.createPanel(command, callback2));
    }
}
