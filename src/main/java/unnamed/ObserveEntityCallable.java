/*
 * Builds, for one key, a stream that first emits the entity currently stored for that key and then
 * the later changes for it. It subscribes to the key's change subject before reading the snapshot.
 * Changes are mapped to Optionals by EntityChangeToOptional and fed into a serialized
 * ReplaySubject. It then decodes the snapshot bytes and concatenates that value ahead of the
 * replayed changes.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.entities.inmemory.CachingSnapshotSupplier;

import java.util.concurrent.Callable;
import com.google.common.base.Optional;

public final class ObserveEntityCallable implements Callable {
  public final InMemoryEntityStore store;
  public final String key;

  public ObserveEntityCallable(InMemoryEntityStore store, String key) {
    this.store = store;
    this.key = key;
  }

  @Override
  public final Object call() {
    // Taken from the owning store's subjects; each emitted EntityChange is mapped to an Optional
    // of its current entity.
    bwkf snapshot = InMemoryEntityStore.subjectFor(store.subjects, key);
    EntityChangeToOptional predA = new EntityChangeToOptional();
    bwaq flowOf = new bwaq(snapshot, predA);
    Scheduler3 schedNo = ErrorReporter6.l;
    // The replay buffer holds changes that arrive before the snapshot read finishes, so they still
    // follow the current value.
    ReplaySubjectBuffer bridge = new ReplaySubjectBuffer(16);
    ReplaySubject shared = new ReplaySubject(bridge);
    bwkf bridgeOut = new SerializedSubject(shared);
    ValueConsumer onNext = given0 -> bridgeOut.b(given0);
    ValueConsumer onError = bvnb.e;
    Action5 onComplete = bvnb.c;
    ValueConsumer onSubscribe = bvnb.d;
    CallbackObserver subscriber = new CallbackObserver(onNext, onError, onComplete);

    // The subscription is made before the snapshot read, so no change between the two is lost.
    try {
      bvlt unusedHook = ErrorReporter6.t;
      Scheduler3 schedFinal = flowOf.b;
      bwap subFllt = new bwap(subscriber, schedFinal);
      flowOf.a.i(subFllt);
    } catch (NullPointerException noop) {
      throw noop;
    } catch (Throwable throwable) {
      Exceptions.throwIfFatal(throwable);
      ErrorReporter6.onError(throwable);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(throwable);
      throw npe;
    }

    ByteStoreEntityStore storeImpl = store.backend;
    // Null bytes mean nothing is stored for the key, and the first item becomes baar.a.
    byte[] raw = ((CachingSnapshotSupplier) storeImpl.snapshotSupplier).snapshot.find(key);
    EntityCodec codec = null;
    Object entityHolder = null;
    if (raw != null) {
      StoreDependencies ctx = storeImpl.context;
      EntityTypeRegistry cs = (EntityTypeRegistry) ctx.storeProvider.get();
      EntityParser ep = cs.settings.entityParser;
      // Example: a record with bit 1 of b set and c = 7 uses entries.get(7L). A missing record or
      // c of 0 or less keeps Integer.MIN_VALUE, and the raw bytes go into a RawEntityFactory.
      int headerValue = Integer.MIN_VALUE;
      Integer typeId = Integer.MIN_VALUE;
      EntityRecord rec = ep.parse(key);
      if (rec != null) {
        int unusedMarker = EntityTypeIds.marker;
        if ((rec.b & 1) != 0) {
          long q = rec.c;
          if (q > 0L) {
            headerValue = (int) q;
          }
        }
        typeId = headerValue;
      }
      long typeKey = typeId.intValue();
      if (typeKey != -2147483648L) {
        codec = (EntityCodec) cs.entries.get(typeKey);
        entityHolder = codec;
      }
      EntityFactory inner;
      if (entityHolder == null) {
        RawEntityFactory handler = new RawEntityFactory();
        inner = handler;
        handler.key = key;
        handler.bytes = raw;
      } else {
        inner = codec.decode(key, raw);
      }
      // The decoded entity replaces the codec held in entityHolder, so the Optional below wraps
      // the resolved entity.
      entityHolder = inner.resolve(ctx.cache);
    }
    Optional baseOpt = entityHolder == null ? baar.a : Optional.of(entityHolder);
    // Emit the current value first, then the live changes.
    bvkj[] entries = new bvkj[2];
    bwan current = new bwan(baseOpt);
    Scheduler3 concatWith = ErrorReporter6.l;
    entries[0] = current;
    entries[1] = bridgeOut;
    bwaa snapshotObs = new bwaa(entries);
    Scheduler3 sched = ErrorReporter6.l;
    Scheduler3 identity = bvnb.a;
    int capacity = Observable2.BUFFER_SIZE;
    bvyk obs = new bvyk(snapshotObs, identity, capacity, 2);
    Scheduler3 sched2 = ErrorReporter6.l;
    // The returned stream carries onSubscribe and an action over the callback observer, linking
    // its disposal to the subscription made above.
    DisposeObserverAction bumped = new DisposeObserverAction(subscriber);
    bvzf finalObs = new bvzf(obs, onSubscribe, bumped);
    Scheduler3 sched3 = ErrorReporter6.l;
    return finalObs;
  }
}
