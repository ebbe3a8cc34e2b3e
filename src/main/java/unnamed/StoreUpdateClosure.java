package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;
import com.google.android.libraries.elements.interfaces.TransactionClosure;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * Applies one StoreSetRequest inside a transaction. The key is written when bit 2 is set and
 * removed otherwise.
 */
public final class StoreUpdateClosure extends TransactionClosure {
  final StoreSetRequest update;

  public StoreUpdateClosure(StoreSetRequest storeOperation) {
    this.update = storeOperation;
  }

  @Override
  public final void apply(ScopedTransaction scopedTransaction) {
    StoreSetRequest storeOperation = this.update;
    if ((storeOperation.bitField0 & 2) != 0) {
      String key = storeOperation.key;
      ByteString value = storeOperation.value;
      int d = value.size();
      byte[] bytes;
      // A zero-length value uses Internal.EMPTY_BYTE_ARRAY without allocating. Otherwise all d bytes are copied into
      // a new array.
      if (d == 0) {
        bytes = Internal.EMPTY_BYTE_ARRAY;
      } else {
        bytes = new byte[d];
        value.copyTo(bytes, 0, 0, d);
      }
      scopedTransaction.set(key, bytes);
    } else {
      scopedTransaction.remove(storeOperation.key);
    }
  }
}
