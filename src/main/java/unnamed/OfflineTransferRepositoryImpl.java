/*
 * Stores offline transfers as PlaylistRecord entities through per-identity EntityStoreQueries and
 * converts them to and from TransferRecord. recordFrom packs stored status reasons into bits, and
 * saveTransfer unpacks them with the same masks when writing back. listTransfers reaches
 * recordFrom through TransferListMapper and TransferItemMapper. Each public method subscribes to a
 * reactive source and returns a plain value to its caller, and getTransferById waits on the
 * calling thread until that value is ready.
 */
package unnamed;
import com.google.common.base.Suppliers;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.offline.transfer.base.EntitiesTransfersDbHelper$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

import java.util.List;
import java.util.NoSuchElementException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Implementation of {@link OfflineTransferRepository} using a {@link StoreQueryFactory}. */
public final class OfflineTransferRepositoryImpl implements OfflineTransferRepository {

  private final StoreQueryFactory storeFactory;
  private final Supplier queryFactorySupplier;
  private final IdentityProvider identityProvider;

  public OfflineTransferRepositoryImpl(
        StoreQueryFactory storeFactory,
        TableInfoProvider tableInfoSupplier,
        IdentityProvider identityProvider) {
    this.storeFactory = storeFactory;
    this.identityProvider = identityProvider;
    // Suppliers.memoize calls the lambda over tableInfoSupplier on the first get and returns the
    // same TableInfo every time after that.
    this.queryFactorySupplier = Suppliers.memoize(new EntitiesTransfersDbHelper$$ExternalSyntheticLambda2(tableInfoSupplier));
  }

  /**
   * The failure count is read from the proto-backed settings store under transferFailureCount; id,
   * state and failure reason come from the record. The status bits that the constructor sets by
   * default are replaced below.
   */
  public static TransferRecord recordFrom(
      Identity identity,
      PlaylistRecord record,
      EntityData proto) {
    ProtoSettingsStore2 store2 = new ProtoSettingsStore2(proto);
    String transferId = record.data.key;
    int failureCount = store2.getInt("transferFailureCount");
    TransferState transferState = record.getTransferState();
    EntityFailureReason failureReason = record.getFailureReason();
    record.getCotn();
    TransferRecord transferRecord =
        new TransferRecord(
            identity,
            transferId,
            store2,
            failureCount,
            transferState,
            failureReason);
    // Each status reason sets its own bit.
    int reasonBits = 0;
    // Ordinals 1 to 9 map to bits 1, 2, 4, 8, 64, 128, 256, 512 and 4096, the same bits
    // saveTransfer reads back. Ordinal 0 and any higher ordinal add nothing, and a duplicate
    // reason ORs in the same bit again. Example: ordinals 2 and 5 give 2 | 64 = 66.
    for (Object reason : record.getTransferStatusReason()) {
      int mask;
      switch (((TransferStatusReason) reason).ordinal()) {
        case 1:
          mask = 1;
          break;
        case 2:
          mask = 2;
          break;
        case 3:
          mask = 4;
          break;
        case 4:
          mask = 8;
          break;
        case 5:
          mask = 64;
          break;
        case 6:
          mask = 128;
          break;
        case 7:
          mask = 256;
          break;
        case 8:
          mask = 512;
          break;
        case 9:
          mask = 4096;
          break;
        default:
          continue;
      }
      reasonBits |= mask;
    }
    transferRecord.statusReasonBits = reasonBits;
    return transferRecord;
  }

  @Override
  public final Optional getTransferById(String transferId) {
    IdentityProvider identityProvider = this.identityProvider;
    StoreQueryFactory storeFactory = this.storeFactory;
    Identity identity = identityProvider.getIdentity();
    EntityStoreQueries query = storeFactory.forIdentity(identity);
    bvjz store = query.getWithData(transferId);
    IdentityDataMapper mapper = new IdentityDataMapper(identity);
    bvwk mapped = new bvwk(store, mapper);
    Scheduler3 assemblyHook = ErrorReporter6.n;
    ToOptionalMapper optionalMapper = new ToOptionalMapper();
    bvwk mappedOptional = new bvwk(mapped, optionalMapper);
    Scheduler3 optionalAssemblyHook = ErrorReporter6.n;
    Object absent = baar.a;
    // Subscribes and blocks until the result is available; an empty result yields absent.
    bvnr observer = new bvnr();
    bvlt subscribeHook = ErrorReporter6.s;
    // A NullPointerException passes through unchanged. Any other throwable goes through
    // Exceptions.throwIfFatal and is then wrapped as the cause of a new NullPointerException.
    try {
      mappedOptional.a.b(new bvwj(observer, mappedOptional.b));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException failure = new NullPointerException("subscribeActual failed");
      failure.initCause(e);
      throw failure;
    }
    if (observer.getCount() != 0L) {
      try {
        boolean failOnBlocking = ErrorReporter6.x;
        observer.await();
      } catch (InterruptedException e) {
        observer.d = true;
        Disposable upstream = observer.c;
        if (upstream != null) {
          upstream.dispose();
        }
        Throwable terminated = bwim.a;
        throw new RuntimeException(e);
      }
    }
    // A stored throwable is rethrown: Errors and RuntimeExceptions as they are, and checked ones
    // wrapped in a RuntimeException.
    Throwable error = observer.b;
    if (error != null) {
      Throwable terminated = bwim.a;
      if (!(error instanceof Error)) {
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
      }
      throw (Error) error;
    }
    Object value = observer.a;
    return (Optional) (value != null ? value : absent);
  }

  @Override
  public final List listTransfers(Identity identity) {
    EntityStoreQueries entityStore = storeFactory.forIdentity(identity);
    TableInfo queryInfo =
        (TableInfo) queryFactorySupplier.get();
    bvkq transfers = entityStore.query(queryInfo);
    TransferListMapper mapper = new TransferListMapper(entityStore, identity);
    bwev flatMapped = new bwev(transfers, mapper);
    Scheduler3 assemblyHook = ErrorReporter6.o;
    bvnr observer = new bvnr();
    bvlt subscribeHook = ErrorReporter6.u;
    try {
      flatMapped.a.b(new bweu(observer, flatMapped.b));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException failure = new NullPointerException("subscribeActual failed");
      failure.initCause(e);
      throw failure;
    }
    return (List) observer.b();
  }

  @Override
  public final void updateTransfer(TransferRecord transfer) {
    // Takes the same path as saveTransfer, so an update and a save both overwrite the stored
    // entity in the same way.
    saveTransfer(transfer);
  }

  @Override
  public final void saveTransfer(TransferRecord transfer) {
    EntityStoreQueries query = storeFactory.forIdentity(transfer.identity);
    bvjz entity = query.get(transfer.transferId);
    bvmp castFunction = new bvmp(PlaylistRecord.class);
    bvwk mapped = new bvwk(entity, castFunction);
    Scheduler3 assemblyHook = ErrorReporter6.n;
    bvnr observer = new bvnr();
    bvlt subscribeHook = ErrorReporter6.s;
    try {
      mapped.a.b(new bvwj(observer, mapped.b));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException failure = new NullPointerException("subscribeActual failed");
      failure.initCause(e);
      throw failure;
    }
    PlaylistRecord record = (PlaylistRecord) observer.b();
    if (record != null) {
      PlaylistData oldData = record.data;
      PlaylistDataEditor editor = new PlaylistDataEditor((PlaylistDataBuilder) oldData.toBuilder());
      TransferState state = transfer.state;
      PlaylistDataBuilder dataBuilder = editor.builder;
      dataBuilder.copyOnWrite();
      PlaylistData oldData2 = (PlaylistData) dataBuilder.instance;
      int i = state.number;
      // Stores the state number and sets presence bit 2 in bitField0.
      oldData2.bitField0 |= 2;
      oldData2.transferState = i;
      dataBuilder.copyOnWrite();
      PlaylistData clearedData = (PlaylistData) dataBuilder.instance;
      // The mask -5 is ~4, so this clears presence bit 4 along with the failure reason. The reason
      // list is also emptied, so neither field keeps old values that the record does not set
      // again.
      clearedData.bitField0 &= -5;
      clearedData.failureReason = 0;
      dataBuilder.copyOnWrite();
      ((PlaylistData) dataBuilder.instance).transferStatusReason = PlaylistData.emptyIntList();
      int reasonBits = transfer.statusReasonBits;
      ImmutableList reasons;
      // Rebuilds reasons from the bits in a fixed ascending order, and bits outside the nine masks
      // are dropped. Example: 66 yields PENDING_NETWORK and then PENDING_USER_RESUMED. Zero gives
      // an empty list, and the loop below is skipped.
      if (reasonBits != 0) {
        ImmutableList.Builder list = ImmutableList.builder();
        if ((reasonBits & 1) == 1) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_STARTUP);
        }
        if ((reasonBits & 2) == 2) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_NETWORK);
        }
        if ((reasonBits & 4) == 4) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_MEDIA);
        }
        if ((reasonBits & 8) == 8) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_WIFI);
        }
        if ((reasonBits & 64) == 64) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_USER_RESUMED);
        }
        if ((reasonBits & 128) == 128) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_USER_PAUSED);
        }
        if ((reasonBits & 256) == 256) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_SYSTEM_PAUSED);
        }
        if ((reasonBits & 512) == 512) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_TRANSFER_REMOVED);
        }
        if ((reasonBits & 4096) == 4096) {
          list.add(TransferStatusReason.TRANSFER_STATUS_REASON_PENDING_STORAGE);
        }
        reasons = list.build();
      } else {
        reasons = ImmutableList.of();
      }
      if (reasons != null && !reasons.isEmpty()) {
        barf iterator = reasons.listIterator(0);
        // Appends each reason's enum number to transferStatusReason, replacing the list with
        // GeneratedMessageLite.mutableCopy first when enumList.c() is false. A null reason throws
        // NullPointerException.
        while (true) {
          badx it = (badx) iterator;
          int size = it.a;
          int index = it.b;
          if (index >= size) {
            break;
          }

          if (index >= size) {
            throw new NoSuchElementException();
          }
          it.b = index + 1;
          TransferStatusReason value = (TransferStatusReason) ((bain) iterator).c.get(index);
          dataBuilder.copyOnWrite();
          PlaylistData playlistData = (PlaylistData) dataBuilder.instance;
          if (value == null) {
            throw new NullPointerException();
          }

          bdhz enumList = playlistData.transferStatusReason;
          if (!enumList.c()) {
            playlistData.transferStatusReason = GeneratedMessageLite.mutableCopy(enumList);
          }
          playlistData.transferStatusReason.g(value.number);
        }
      }
      EntityFailureReason failureReason = transfer.failureReason;
      // A null failure reason leaves the field cleared above, with bit 4 off.
      if (failureReason != null) {
        dataBuilder.copyOnWrite();
        PlaylistData oldData3 = (PlaylistData) dataBuilder.instance;
        oldData3.failureReason = failureReason.number;
        oldData3.bitField0 |= 4;
      }
      // The rebuilt entity and, for a ProtoSettingsStore2 pending store, the failure count and
      // proto data go into one batch, keyed by the stored record's key.
      EntityBatch batch = query.newBatch();
      batch.put(new PlaylistRecord((PlaylistData) dataBuilder.build(), query));
      SettingsStore store = transfer.pendingStore;
      // Any other SettingsStore type is skipped, so its failure count is not written here.
      if (store instanceof ProtoSettingsStore2) {
        store.putInt(
            "transferFailureCount",
            transfer.failureCount);
        SettingsStore proto = transfer.pendingStore;
        String idStr = oldData.key;
        ProtoSettingsStore2 protoStore = (ProtoSettingsStore2) proto;
        batch.putData(
            idStr,
            protoStore.getProto());
      }
      bvjr done = batch.commit();
      bvnr commitObserver = new bvnr();
      try {
        bvlt commitHook = ErrorReporter6.v;
        // Commit errors are wrapped in a NullPointerException as at subscription, but are first
        // passed to ErrorReporter6.onError.
        done.b(commitObserver);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException failure = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        failure.initCause(e);
        throw failure;
      }
      commitObserver.b();
    }
  }
}
