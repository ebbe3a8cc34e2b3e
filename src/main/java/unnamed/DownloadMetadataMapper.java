/*
 * Turns an optional stored entity into an optional download state for the key given at
 * construction, and yields empty when the entity is absent or has no download metadata.
 */
package unnamed;

import j$.util.Optional;

public final class DownloadMetadataMapper implements Scheduler3 {

    public final String entityKey;

    public DownloadMetadataMapper(String key) {
        entityKey = key;
    }

    @Override
    public final Object apply(Object obj) {
        Optional msg = (Optional) obj;
        return msg.isPresent() && ((StoredEntity) msg.get()).metadata.entries.containsKey("download_metadata")
                ? Optional.of(VideoDownloadHelper.createDownloadState(entityKey, (StoredEntity) msg.get()))
                : Optional.empty();
    }
}
