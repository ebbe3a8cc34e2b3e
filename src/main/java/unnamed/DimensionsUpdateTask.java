/*
 * Sends a new width and height to a node tree processor's native side, and skips requests that are
 * stale or fail the T checks. Before any native call it pins the processor by raising its
 * reference count with compare-and-set. On release, if only the deletion bit is left, it submits
 * DeleteNodeTreeTask to the executor from a.z().
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.concurrent.atomic.AtomicLong;

import libcore.io.Memory;

public final class DimensionsUpdateTask implements Runnable {
  public final NodeTreeProcessorImpl processor;
  public final int width;
  public final int height;
  public final long version;
  public final boolean forceLayout;

  public DimensionsUpdateTask(NodeTreeProcessorImpl processor, int width, int height, long version, boolean forceLayout) {
    this.processor = processor;
    this.width = width;
    this.height = height;
    this.version = version;
    this.forceLayout = forceLayout;
  }

  @Override
  public final void run() {
    NodeTreeProcessorImpl processorImpl = processor;
    // Work happens only if version is not older than the processor's e counter and T holds for
    // width or height.
    boolean layoutRequested = version >= processorImpl.e.get() && (
        NodeTreeProcessorImpl.T(width) || NodeTreeProcessorImpl.T(height));

    if (!layoutRequested) {
      return;
    }

    AtomicLong refCount = processorImpl.d;

    // The high bit marks the processor as scheduled for deletion.
    for (long count = refCount.get(); (count & 0x4000000000000000L) == 0L && count > 0L; count = refCount.get()) {
      // The loop retries until the increment wins. It ends without work once the deletion bit is
      // set or the count is zero or below, so no native call reaches a processor being torn down.
      if (refCount.compareAndSet(count, count + 1L)) {
        try {
          NestedMessageBuilder config = FlagServices.renderConfig;
          // When the render config's int at offset 140 is positive, version is stored in i and N
          // runs before the dimensions are sent.
          if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 140L, false) > 0) {
            processorImpl.i.set(version);
            processorImpl.N();
          }

          NodeTreeProcessorImpl.jniSetDimensions(processorImpl.nativeHandle, width, height, forceLayout);
        } finally {
          // 4611686018427387904 is 0x4000000000000000, the deletion bit with no holders left, so
          // this last release schedules the native delete.
          if (processorImpl.d.decrementAndGet() == 4611686018427387904L) {
            processorImpl.a
                .z()
                .execute(
                    new DeleteNodeTreeTask(processorImpl));
          }
        }
        // Returns after one successful pass so the native call is made at most once per task.
        return;
      }
    }
  }
}
