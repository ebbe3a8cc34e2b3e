package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Accepts only actions whose normalized type is 2.
 */
public final class DownloadTypePredicate implements DequeuePredicate {
    @Override
    public final boolean apply(Object o2) {
        // Stays null unless the action passes, so a null action returns false.
        OfflineEntityAction movie = null;
        ClientAction clientAction = (ClientAction)o2;
        if (clientAction != null) {
            final ActionExtension extension = clientAction.extension;
            ActionExtension defaultInstance;
            if (extension == null) {
                defaultInstance = ActionExtension.DEFAULT_INSTANCE;
            }
            else {
                defaultInstance = extension;
            }
            // An extension of the wrong message type throws instead of returning false. An action
            // without the extension is judged on the default OfflineEntityAction.
            final OfflineEntityAction entityAction = (OfflineEntityAction)defaultInstance.getExtension(OfflineEntityAction.EXTENSION);
            final int actionType = ActionTypes.normalize(clientAction.typeValue);
            // The action must also either lack bit 0x4000 or have eligible set.
            if (actionType != 0 && actionType == 2 && ((entityAction.bitField & 0x4000) == 0x0 || entityAction.eligible)) {
                movie = entityAction;
            }
        }
        return movie != null;
    }
}
