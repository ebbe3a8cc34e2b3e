/*
 * In-memory SharedDataProvider that holds one ResponseCallback4 and replaces it with an updated
 * copy on each setCallback. Both methods hold the instance lock, so a read never sees a
 * half-applied update and two updates never overwrite each other.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionDataStore implements SharedDataProvider {
    private ResponseCallback4 sharedData;

    public ExtensionDataStore(ResponseCallback4 sharedData) {
        // A null argument falls back to DEFAULT_INSTANCE, so getSharedData returns a message from
        // the start.
        if (sharedData == null) {
            sharedData = ResponseCallback4.DEFAULT_INSTANCE;
        }
        this.sharedData = sharedData;
    }

    @Override // unnamed.SharedDataProvider
    public final synchronized ResponseCallback4 getSharedData() {
        return this.sharedData;
    }

    @Override // unnamed.SharedDataProvider
    public final synchronized void setCallback(bwqh updater) {
        GeneratedMessageLite.Builder builder = this.sharedData.toBuilder();
        ResponseCallbackBuilder responseCallbackBuilder = (ResponseCallbackBuilder) builder;
        GeneratedMessageLite message = ((ExtensionFlagSetter) updater).extension;
        ExtensionBuilder extensionBuilder = (ExtensionBuilder) message.toBuilder();
        // copyOnWrite makes the builder's instance a private copy before its fields are written
        // directly, so the updater's own message stays unchanged.
        extensionBuilder.copyOnWrite();
        ExtensionFlagMessage extensionFlagMessage = (ExtensionFlagMessage) extensionBuilder.instance;
        extensionFlagMessage.bitField0 |= 1;
        extensionFlagMessage.enabled = true;
        ExtensionFlagMessage enabledMessage = (ExtensionFlagMessage) extensionBuilder.build();
        responseCallbackBuilder.setExtension(ExtensionFlagMessage.EXTENSION, enabledMessage);
        GeneratedMessageLite build = responseCallbackBuilder.build();
        // The reference is replaced rather than the old message changed, so messages returned
        // earlier by getSharedData stay as they were.
        this.sharedData = (ResponseCallback4) build;
    }
}
