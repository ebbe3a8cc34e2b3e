/*
 * Answers store calls after disposal with failures carrying an EntityStoreException (codes -1, 1,
 * 5) around an IllegalStateException. getEntity fills an observer from the failed single and reads
 * the result from it synchronously. The async, observe, mutation, query and limit methods return
 * objects that carry the error instead of throwing. Metadata and view requests share one
 * DisposedEntityStore. Each failing call builds a new exception, so its stack trace records the
 * caller's request.
 */
package unnamed;

import java.util.Collection;
import com.google.protobuf.Timestamp;

/**
 * An EntityStore that signals an error from every operation.
 */
final class DisposedEntityStoreQueries implements EntityStore, EntityLimiter, EntityViewProvider {
  /**
   * getMetadata and createStore both return this one shared instance, whatever timestamp is
   * passed.
   */
  private static final EntityStoreView DISPOSED = new DisposedEntityStore();

  @Override
  public final EntityKeyHolder getEntity(String key) {
    IllegalStateException ise = new IllegalStateException("Store has been disposed.");
    EntityStoreException ee = new EntityStoreException(ise, -1, 1, 5);
    bvvr single = new bvvr(ee);
    Scheduler3 onSingleAssembly = ErrorReporter6.n;
    bvnr observer = new bvnr();
    bvlt onSingleSubscribe = ErrorReporter6.s;
    // Subscribes synchronously and blocks for the (error) result.
    try {
      // The observer gets an empty disposable and takes the single's field a, which holds the
      // exception, and is counted down before b() reads the outcome.
      observer.c = EmptyDisposable.INSTANCE;
      boolean disposed = observer.d;
      observer.b = single.a;
      observer.countDown();
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    return (EntityKeyHolder) observer.b();
  }

  @Override
  public final MetadataSource getMetadata() {
    return DISPOSED;
  }

  @Override
  public final EntityStoreView createStore(Timestamp timestamp) {
    return DISPOSED;
  }

  /**
   * Returns without throwing; the disposed error is carried inside the returned single. The key is
   * ignored.
   */
  @Override
  public final bvjz getEntityAsync(String key) {
    IllegalStateException ise = new IllegalStateException("Store has been disposed.");
    EntityStoreException ee = new EntityStoreException(ise, -1, 1, 5);
    bvvr single = new bvvr(ee);
    Scheduler3 s = ErrorReporter6.n;
    return single;
  }

  @Override
  public final bvjz getEntityCompletable(String key) {
    IllegalStateException ise = new IllegalStateException("Store has been disposed.");
    EntityStoreException ee = new EntityStoreException(ise, -1, 1, 5);
    bvvr single = new bvvr(ee);
    Scheduler3 s = ErrorReporter6.n;
    return single;
  }

  /**
   * The error is wrapped first in bvmv and then in bvzn; the class argument is ignored.
   */
  @Override
  public final bvkf observeEntities(Class cls) {
    IllegalStateException ise = new IllegalStateException("Store has been disposed.");
    EntityStoreException ee = new EntityStoreException(ise, -1, 1, 5);
    bvmv error = new bvmv(ee);
    bvzn errorObs = new bvzn(error);
    Scheduler3 s = ErrorReporter6.l;
    return errorObs;
  }

  /**
   * Both arguments are ignored; the result matches that of observeEntities.
   */
  @Override
  public final bvkf observeEntitiesByKey(String str, boolean z) {
    IllegalStateException ise = new IllegalStateException("Store has been disposed.");
    EntityStoreException ee = new EntityStoreException(ise, -1, 1, 5);
    bvmv error = new bvmv(ee);
    bvzn errorObs = new bvzn(error);
    Scheduler3 s = ErrorReporter6.l;
    return errorObs;
  }

  @Override
  public final bvkf observeKeys(String t) {
    // Unlike the other methods, this one has no disposed-error path: `throw null` raises
    // NullPointerException immediately.
    throw null;
  }

  /**
   * This method and the delete, query and limit methods each wrap the error in a bwes; their
   * arguments are ignored.
   */
  @Override
  public final bvkq putAll(Collection collection) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  @Override
  public final bvkq deleteAll(Collection collection) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  @Override
  public final bvkq deleteByKey(String str) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  @Override
  public final bvkq deleteByPrefix(String str) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  @Override
  public final bvkq deleteByCount(int i) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  @Override
  public final bvkq query(TableInfo tableInfo) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  @Override
  public final bvkq limitCount(int i) {
    bvmv o = new bvmv(new EntityStoreException(
        new IllegalStateException("Store has been disposed."), -1, 1, 5));

    bwes eo = new bwes(o);
    Scheduler3 s = ErrorReporter6.o;
    return eo;
  }

  public DisposedEntityStoreQueries() {}
}
