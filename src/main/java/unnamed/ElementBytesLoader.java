/*
 * Fetches Element bytes by key from a CollectionDataDelegate and returns null on every failure. A
 * NOT_FOUND status is an unlogged miss. Other error statuses are logged as exceptions, and a
 * success holding null bytes is logged as a message.
 */
package unnamed;

import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

public final class ElementBytesLoader {
    /**
     * Null covers three cases that differ only in what gets logged.
     */
    public static byte[] getElementBytes(CollectionDataDelegate collectionDataSource, String id, ConversionContext conversionContext, ComponentRegistry2 componentRegistry) {
        StatusOr statusOr = collectionDataSource.elementBytesByKey(id);
        if (!statusOr.hasValue) {
            if (statusOr.status.getCode() != Status.Code.NOT_FOUND) {
                Status status = statusOr.status;
                componentRegistry.logException(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, status.asException(), "Error getting Element bytes from CollectionDataSource.");
            }
            return null;
        }
        byte[] bytes = (byte[]) statusOr.value;
        if (bytes != null) {
            return bytes;
        }
        componentRegistry.logMessage(LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "Null Element bytes from CollectionDataSource.");
        return null;
    }
}
