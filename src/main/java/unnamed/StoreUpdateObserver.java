/*
 * Watches a byte store for one key and streams each new value to a native stream writer. On every
 * store update it looks up the request's key in the transaction's end state. When the key is
 * present, it copies the bytes into a StoreValueResponse, maps that through the writer's observer
 * function and writes the serialized result. If the native write reports failure, the writer is
 * told its writes are done. An absent key sends nothing, and the method always returns Status.OK.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Observer;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protobuf.MessageLite;

import io.grpc.Status;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StoreUpdateObserver extends Observer {
  final StoreKeyRequest request;
  final StreamWriter writer;

  public StoreUpdateObserver(StoreKeyRequest storeObserverRequest, StreamWriter streamWriter) {
    this.request = storeObserverRequest;
    this.writer = streamWriter;
  }

  @Override
  public final Status storeDidUpdate(ByteStore byteStore, TransactionRecord transactionRecord) {
    byte[] findNoCopy = transactionRecord.endState().findNoCopy(this.request.key);
    // A null lookup means the key has no value in the end state, so no response is written.
    if (findNoCopy != null) {
      StreamWriter streamWriter = this.writer;
      StoreValueResponseBuilder b = (StoreValueResponseBuilder) StoreValueResponse.DEFAULT_INSTANCE.newBuilderForType();
      int length = findNoCopy.length;
      ByteString copied;
      try {
        // Never runs; lets the checked exception be caught below.
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        // An empty value becomes ByteString.EMPTY. Otherwise, for example with 3 bytes, a new
        // 3-byte array is copied, so the response does not share the array returned by findNoCopy.
        if (length == 0) {
          copied = ByteString.EMPTY;
        } else {
          if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
          byte[] copy = new byte[length];
          System.arraycopy(findNoCopy, 0, copy, 0, length);
          copied = ByteString.copyFrom(copy);
        }
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
      }
      b.copyOnWrite();
      StoreValueResponse storeWriteRequest = (StoreValueResponse) b.instance;
      copied.getClass();
      // Bit 1 marks the value field as present on the response.
      storeWriteRequest.bitField0 |= 1;
      storeWriteRequest.value = copied;
      RuntimeStreamWriter runtimeStreamWriter = (RuntimeStreamWriter) streamWriter;
      NativeStreamWriter nativeStreamWriter = runtimeStreamWriter.nativeWriter;
      // A false result from nativeWrite leads to nativeWritesDone on the same writer's handle.
      if (!nativeStreamWriter.nativeWrite(nativeStreamWriter.handle, ((MessageLite) runtimeStreamWriter.observer.apply((StoreValueResponse) b.build())).toByteArray())) {
        NativeStreamWriter nativeStreamWriter2 = ((RuntimeStreamWriter) this.writer).nativeWriter;
        nativeStreamWriter2.nativeWritesDone(nativeStreamWriter2.handle);
      }
    }
    return Status.OK;
  }
}
