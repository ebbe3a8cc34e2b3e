/*
 * Copies one PlayerErrorEvent into its owning ExtensionStateTask. It stores the record-list
 * extension of the player error, or null when the error lacks it, plus whether the event has a
 * playable stream. Both fields are overwritten on every event, so a later event without the
 * extension clears an earlier value.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionValueConsumer implements ValueConsumer {
    public final ExtensionStateTask owner;

    public ExtensionValueConsumer(ExtensionStateTask extensionStateTask) {
        this.owner = extensionStateTask;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        PlayerErrorEvent event = (PlayerErrorEvent) o;
        RecordList recordList = null;
        if (event.getPlayerError().hasExtension(RecordListExtensions.recordListExtension)) {
            recordList = (RecordList) event.getPlayerError().getExtension(RecordListExtensions.recordListExtension);
        }
        ExtensionStateTask task = this.owner;
        task.extensionValue = recordList;
        task.enabled = event.hasPlayableStream();
    }
}
