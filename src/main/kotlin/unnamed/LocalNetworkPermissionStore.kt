/*
 * Reads and writes the permission record in a DataStore, exposing its status and details.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LocalNetworkPermissionStore(
    private val client: DataStore<PermissionRecord>,
    val scope: CoroutineScope,
) {
    suspend fun getPermissionStatus(): MdxLocalNetworkPermissionStatus {
        val cacheEntry = client.data.first()
        // A status number that forNumber does not recognize maps to UNSPECIFIED.
        return MdxLocalNetworkPermissionStatus.forNumber(cacheEntry.statusNumber)
            ?: MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_UNSPECIFIED
    }

    suspend fun getPermissionDetails() = client.data.first().details

    suspend fun updatePermissionStatus(newStatus: MdxLocalNetworkPermissionStatus) {
        // updateData rewrites the record atomically, and toBuilder keeps the details and other
        // fields while only the status changes.
        client.updateData { record -> record.toBuilder().setStatus(newStatus).build() }
    }
}
