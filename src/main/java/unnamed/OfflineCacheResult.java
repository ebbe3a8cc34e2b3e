/*
 * Abstract pair of a stored offline record and its parsed response message.
 */
package unnamed;

import com.google.protobuf.MessageLite;

abstract class OfflineCacheResult {
    public OfflineCacheResult() {
    }

    public abstract DefaultMessageInstance getOfflineProto();

    public abstract MessageLite getResponse();
}
