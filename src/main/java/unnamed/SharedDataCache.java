/*
 * SharedDataProvider backed by one ResponseCache entry. Reads return that entry's shared data.
 * setCallback asks the cache to rewrite the entry's metadata through a CacheUpdateFunction, which
 * calls applyExtension. Unlike ExtensionDataStore it holds no lock of its own, and it returns null
 * when the entry is missing instead of a default message.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import com.google.protobuf.GeneratedMessageLite;

public final class SharedDataCache implements SharedDataProvider {
    private final ResponseCache cache;
    private final String key;

    public SharedDataCache(ResponseCache responseCache, String str) {
        this.cache = responseCache;
        this.key = str;
    }

    // Returns a copy of the metadata whose shared data has the flag extension enabled
    public static final CacheMetadata applyExtension(CacheMetadata cacheMetadata, bwqh updater) {
        GeneratedMessageLite sharedData = cacheMetadata.getSharedData();
        ResponseCallbackBuilder responseCallbackBuilder;
        // Metadata without shared data starts from an empty builder of the same message type, so
        // the result always carries shared data.
        if (sharedData == null) {
            responseCallbackBuilder = (ResponseCallbackBuilder) ResponseCallback4.DEFAULT_INSTANCE.newBuilderForType();
        } else {
            responseCallbackBuilder = (ResponseCallbackBuilder) sharedData.toBuilder();
        }
        GeneratedMessageLite message = ((ExtensionFlagSetter) updater).extension;
        ExtensionBuilder extensionBuilder = (ExtensionBuilder) message.toBuilder();
        // copyOnWrite gives the builder a private instance before direct field writes, leaving the
        // updater's message unchanged.
        extensionBuilder.copyOnWrite();
        ExtensionFlagMessage extensionFlagMessage = (ExtensionFlagMessage) extensionBuilder.instance;
        extensionFlagMessage.bitField0 |= 1;
        extensionFlagMessage.enabled = true;
        ExtensionFlagMessage enabledMessage = (ExtensionFlagMessage) extensionBuilder.build();
        responseCallbackBuilder.setExtension(ExtensionFlagMessage.EXTENSION, enabledMessage);
        // Rebuilding through toBuilder keeps every other metadata field and leaves the input
        // metadata untouched.
        CacheMetadataBuilder builder = cacheMetadata.toBuilder();
        ((CacheMetadataBuilderImpl) builder).sharedData = (ResponseCallback4) responseCallbackBuilder.build();
        return builder.build();
    }

    @Override // unnamed.SharedDataProvider
    public final ResponseCallback4 getSharedData() {
        CacheItem entry = this.cache.getEntry(this.key);
        // Returns null when the cache has no entry for the key; the entry's metadata must be a
        // CacheMetadataImpl.
        if (entry != null) {
            return ((CacheMetadataImpl) entry.getMetadata()).sharedData;
        }
        return null;
    }

    @Override // unnamed.SharedDataProvider
    public final void setCallback(bwqh updater) {
        // A fresh BooleanRef is made for each call, so one update's flag is never shared with
        // another.
        this.cache.updateEntry(this.key, new CacheUpdateFunction(new Ref.BooleanRef(), updater));
    }
}
