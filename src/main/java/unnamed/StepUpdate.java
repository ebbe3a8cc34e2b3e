/*
 * Byte transform that holds a StepRequest, a key and the ByteString captured by
 * PendingEditsImpl.putUpdate. On each transform call it hands a fresh copy of those bytes, with
 * the current record and the StoreDependencies, to EntityUpdater.applyUpdates. The value returned
 * by applyUpdates is the result.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

final class StepUpdate extends ByteTransform {

    final String key;
    final ByteString value;
    final StepRequest step;

    public StepUpdate(StepRequest step, String key, ByteString value) {
        this.step = step;
        this.key = key;
        this.value = value;
    }

    /**
     * Copies the stored bytes so applyUpdates gets its own array, and an empty value uses the
     * shared empty array.
     */
    @Override
    public final byte[] transform(byte[] currentRecord, StoreDependencies proto) {
        final byte[] storedBytes = value.toByteArray();
        final int length = storedBytes.length;
        final byte[] updateData;
        if (length == 0) {
            updateData = Internal.EMPTY_BYTE_ARRAY;
        } else {
            updateData = new byte[length];
            System.arraycopy(storedBytes, 0, updateData, 0, length);
        }
        // Argument order differs from the constructor: dependencies first, then step, key, current
        // record and update bytes.
        return EntityUpdater.applyUpdates(proto, step, key, currentRecord, updateData);
    }
}
