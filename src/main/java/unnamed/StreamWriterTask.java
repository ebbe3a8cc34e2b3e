/*
 * Runnable that, on each run, passes the empty message to the writer's observer function,
 * serializes the protobuf message it returns and writes those bytes to the native writer through
 * its handle.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.protobuf.MessageLite;

public final class StreamWriterTask implements Runnable {
    public final StreamWriter writer;

    public StreamWriterTask(StreamWriter streamWriter) {
        this.writer = streamWriter;
    }
    @Override
    public final void run() {
        EmptyMessage empty = EmptyMessage.DEFAULT_INSTANCE;
        StreamWriter streamWriter =  this.writer;
        EmptyMessage param = empty;
        // The writer must be a RuntimeStreamWriter, else ClassCastException.
        RuntimeStreamWriter streamWriter2 = (RuntimeStreamWriter)streamWriter;
        // The observer must return a MessageLite; toByteArray gives its standard protobuf wire
        // encoding.
        MessageLite message = (MessageLite)streamWriter2.observer.apply(param);
        byte[] byteArray = message.toByteArray();
        NativeStreamWriter nativeStreamWriter = streamWriter2.nativeWriter;
        nativeStreamWriter.nativeWrite(nativeStreamWriter.handle, byteArray);
    }
}
