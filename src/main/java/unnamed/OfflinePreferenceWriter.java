/*
 * Stores a badge's enabled flag: handleWith reads the BadgeInfo extension from a command, wraps
 * its flag in a BadgeStatus message and writes the serialized bytes to the data store under the
 * badge's field c.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.AbstractMessageLite;

public final class OfflinePreferenceWriter implements CommandHandler {
    private final DataStore dataStore;

    public OfflinePreferenceWriter(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Handling without a map does nothing; only handleWith writes.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // A command without the extension is rejected with IllegalArgumentException, and nothing
        // is written.
        if (!command.hasExtension(BadgeInfoExtensions.badgeInfoExtension)) {
            throw new IllegalArgumentException();
        }
        BadgeInfo badgeInfo = (BadgeInfo) command.getExtension(BadgeInfoExtensions.badgeInfoExtension);
        BadgeStatusBuilder builder = (BadgeStatusBuilder) BadgeStatus.DEFAULT_INSTANCE.newBuilderForType();
        boolean enabled = badgeInfo.b;
        builder.setEnabled(enabled);
        AbstractMessageLite message = (BadgeStatus) builder.build();
        this.dataStore.put(badgeInfo.c, message.toByteArray());
    }
}
