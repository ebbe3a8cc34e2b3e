/*
 * Runs one transaction on the owning store's ByteStore unless the cancel flag is set. A sync run
 * with owner.skipSyncContext passes no context. Otherwise it builds a TransactionContext whose
 * TransactionFlags extension has d set to the opposite of sync. Edits are applied by
 * StoreTransactionBody, and completion goes to TransactionCompletion.
 */
package unnamed;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import java.util.function.BooleanSupplier;
import com.google.protobuf.GeneratedMessageLite;

public final class RunTransactionTask implements Runnable {
  public final InMemoryEntityStore owner;
  public final BooleanSupplier cancelled;
  public final boolean sync;

  public RunTransactionTask(
      InMemoryEntityStore owner,
      BooleanSupplier cancelled,
      boolean sync) {
    this.owner = owner;
    this.cancelled = cancelled;
    this.sync = sync;
  }

  @Override
  public final void run() {
    int unusedMode = TransactionScheduling.mode;
    // cancelled must be an AtomicFlagSupplier, or the cast fails. Once its flag is true the task
    // does nothing.
    if (!((AtomicFlagSupplier) cancelled).flag.get()) {
      boolean sync = this.sync;
      InMemoryEntityStore owner = this.owner;
      TransactionContextOuterClass$TransactionContext context;
      if (sync && owner.skipSyncContext) {
        context = null;
      } else {
        TransactionContextBuilder builder =
            (TransactionContextBuilder) TransactionContextOuterClass$TransactionContext.a.createBuilder();
        bdhp ext = TransactionFlags.b;
        TransactionFlagsBuilder b3 = (TransactionFlagsBuilder) TransactionFlags.a.createBuilder();
        b3.copyOnWrite();
        TransactionFlags flags = (TransactionFlags) b3.instance;
        flags.c |= 1;
        // Example: a sync run gives d = false, like TransactionSettings.disabledContext, and an
        // async run gives d = true, like enabledContext.
        flags.d = !sync;
        TransactionFlags c = (TransactionFlags) b3.build();
        bdhp codeXtension = GeneratedMessageLite.checkIsLite(ext);
        // The builder is rejected if the extension belongs to another message type.
        if (codeXtension.a != builder.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that"
              + " you are not suppressing any generics type warnings.");
        }
        builder.copyOnWrite();
        builder.a().l(codeXtension.d, codeXtension.c(c));
        context = (TransactionContextOuterClass$TransactionContext) builder.build();
      }
      ByteStoreEntityStore storeImpl = owner.backend;
      StoreTransactionBody guard = new StoreTransactionBody(storeImpl);
      TransactionCompletion callback = new TransactionCompletion();
      // The context may be null here; the third argument is always null.
      storeImpl.byteStore.transact(context, guard, null, callback);
    }
  }
}
