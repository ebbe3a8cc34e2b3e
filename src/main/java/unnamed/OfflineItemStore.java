/*
 * Declares read access to stored offline video entities: connection and version, queries by status
 * or id, list filtering, single-item lookup and download state.
 */
package unnamed;

import java.util.List;

/**
 * Queries the stored offline video entities.
 */
public interface OfflineItemStore {
    bvkf getConnection();

    int getVersion();

    List queryByStatus(String query, Integer status);

    List filterItems(List items);

    boolean isDownloaded(String id);

    List queryIds(String query, boolean includeHidden);

    List getAllItems();

    UnpluggedOfflineVideoMetadataEntityModel getItem(String id);
}
