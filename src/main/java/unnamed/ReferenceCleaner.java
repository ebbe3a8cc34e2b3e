/*
 * Holds the state CleanupTask works on: the reference queue and the executor that runs the task.
 * Pending references are kept in a static map shared by all cleaners, and ReferenceFuture removes
 * each entry when its future finishes.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

final class ReferenceCleaner {

  public static final ConcurrentHashMap pendingRefs = new ConcurrentHashMap<>();
  public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
  public final AtomicBoolean started = new AtomicBoolean(false);
  public final ExecutorService executor;

  public ReferenceCleaner(ExecutorService executor) {
    this.executor = executor;
  }
}
