/*
 * Handles completion of a metadata read: it takes the loaded DisplaySettings, copies the bytes
 * stored under one key, and hands them to the caller's callbacks through the store's executor.
 * Whether that hand-off may be asynchronous depends on whether this code runs inline within the
 * caller's readDataAsync call.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.ByteString;

public final class MetadataReadTask implements ResultConsumer {
    public final Thread callerThread;
    public final AtomicBoolean inCallerFrame;
    public final MetadataStoreCallbacks callbacks;
    public final PlatypusMetadataStore store;
    public final String key;

    public MetadataReadTask(
            PlatypusMetadataStore store,
            String key,
            Thread callerThread,
            AtomicBoolean inCallerFrame,
            MetadataStoreCallbacks callbacks
    ) {
        this.store = store;
        this.key = key;
        this.callerThread = callerThread;
        this.inCallerFrame = inCallerFrame;
        this.callbacks = callbacks;
    }

    @Override
    public final void accept(Object o) {
        String key = this.key;
        DisplaySettings settings = (DisplaySettings) o;
        key.getClass();
        Object value = settings.metadataEntries.get(key);
        // A missing key reads as an empty value, so the callback receives a non-null array,
        // possibly of length 0.
        if (value == null) {
            value = ByteString.EMPTY;
        }

        int size = ((ByteString) value).size();
        byte[] data;
        if (size == 0) {
            data = Internal.EMPTY_BYTE_ARRAY;
        } else {
            data = new byte[size];
            ((ByteString) value).copyTo(data, 0, 0, size);
        }

        Thread callerThread = this.callerThread;
        byte onCallerThread = 0;
        // This is true only when the future completed inline, on the calling thread before
        // readDataAsync returned. In that case, or when the store has async reads off, the result
        // is dispatched with the async flag false.
        if (Thread.currentThread() == callerThread && this.inCallerFrame.get()) {
            onCallerThread = 1;
        }

        boolean dispatchAsync = this.store.asyncReadEnabled && onCallerThread == 0;

        MetadataStoreCallbacks callbacks = this.callbacks;
        CommandDispatcher3.dispatchCommand(this.store.executor, dispatchAsync, false, () -> callbacks.onReadMetadataComplete(key, data));
    }
}
