/*
 * Sends a new element payload, retained state and possibly dimensions to a node tree processor's
 * native side. It uses the same reference-count pinning and deferred DeleteNodeTreeTask release as
 * DimensionsUpdateTask. When the render config's int at offset 140 is positive, a repeat of the
 * same payload and state skips the element call. Any throwable is logged with native diagnostics,
 * passed to the crash reporter and rethrown, and the finally block still releases the pin.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RenderNextCrashReporter;

import java.util.concurrent.atomic.AtomicLong;

import libcore.io.Memory;

public final class ElementUpdateTask implements Runnable {
  public final NodeTreeProcessorImpl processor;
  public final byte[] data;
  public final int nodeId;
  public final ElementsRetainedState retainedState;
  public final long version;
  public final boolean forceLayout;

  public ElementUpdateTask(NodeTreeProcessorImpl processor, byte[] data, int nodeId, ElementsRetainedState retainedState, long version, boolean forceLayout) {
    this.processor = processor;
    this.data = data;
    this.nodeId = nodeId;
    this.retainedState = retainedState;
    this.version = version;
    this.forceLayout = forceLayout;
  }

  @Override
  public final void run() {
    int nodeIdI = nodeId;
    ElementsRetainedState state = retainedState;
    NodeTreeProcessorImpl procRR = processor;
    AtomicLong refCount = procRR.d;

    // The high bit marks the processor as scheduled for deletion.
    for (long count = refCount.get(); (count & 0x4000000000000000L) == 0L && count > 0L;
        count = refCount.get()) {
      // Pins the processor; the loop gives up when the deletion bit is set or the count is not
      // positive.
      if (refCount.compareAndSet(count, count + 1L)) {
        try {
          NestedMessageBuilder config = FlagServices.renderConfig;
          int implicitLayoutFlag =
              Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 140L, false);
          byte[] bytes = data;
          // h holds the last payload, so a getAndSet result identical to bytes means the payload
          // is unchanged. With the flag off, pendingData stays null and the payload always counts
          // as new.
          Object pendingData = implicitLayoutFlag > 0 ? procRR.h.getAndSet(bytes) : null;
          ElementsRetainedState previousState =
              (ElementsRetainedState) procRR.j.getAndSet(state);
          // When a different state object replaces a previous one, the old state receives the
          // handle from jniGetElementsRetainedStateIfNew, but only if that handle is nonzero.
          if (previousState != state
              && previousState != null) {
            long handle = NodeTreeProcessorImpl.jniGetElementsRetainedStateIfNew(procRR.nativeHandle);
            if (handle != 0L) {
              previousState.a(handle);
            }
          }
          config = FlagServices.renderConfig;
          byte retainDataWithProcessor =
              Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 131L);
          // State is kept only when the config byte at offset 131 is nonzero and the state object
          // is the same one as before.
          boolean resetState = retainDataWithProcessor == 0 || previousState != state;
          long stateHandle = state.a.get();
          config = FlagServices.renderConfig;
          // Holds only when the flag is on, the payload is the identical array and the state
          // object is unchanged; then the element itself is not resent.
          boolean implicitLayout =
              Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 140L, false) > 0
                  && pendingData == bytes
                  && previousState == state;
          long frameSequence = procRR.e.get();
          long versionL = version;
          // Element-only path: taken when version is older than e, or when T fails for both nodeId
          // and 0. Otherwise the path below also sends dimensions.
          if (versionL < frameSequence || !NodeTreeProcessorImpl.T(nodeIdI)
              && !NodeTreeProcessorImpl.T(0)) {
            if (!implicitLayout) {
              config = FlagServices.renderConfig;
              if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 140L, false) > 0) {
                // Resetting i to 0 means a later implicit layout with any nonzero version finds a
                // mismatch and resends dimensions.
                procRR.i.set(0L);
              }
              NodeTreeProcessorImpl.jniSetElement(procRR.nativeHandle, bytes, stateHandle, resetState);
            }
          } else {
            config = FlagServices.renderConfig;
            if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 140L, false) > 0) {
              procRR.N();
            }
            boolean force = forceLayout;
            if (implicitLayout) {
              // Dimensions go out only if i held another version. For example, i=5 with version 5
              // skips the call, and version 6 sends it.
              if (procRR.i.getAndSet(versionL) != versionL) {
                NodeTreeProcessorImpl.jniSetDimensions(procRR.nativeHandle, nodeIdI, 0, force);
              }
            } else {
              config = FlagServices.renderConfig;
              if (Memory.peekInt((config == null ? FlagServices.getRenderConfig() : config).nativeAddress + 140L, false) > 0) {
                procRR.i.set(versionL);
              }
              NodeTreeProcessorImpl.jniSetElementAndDimensions(procRR.nativeHandle, bytes,
                  stateHandle, resetState, nodeIdI, 0, force);
            }
            // Runs on the dimensions path whether or not the element was resent.
            procRR.M(versionL);
          }
        } catch (Throwable var1) {
          procRR.a
              .n()
              .log(
                  LogType.LOG_TYPE_INTERNAL_ERROR, NodeTreeProcessorImpl.jniGetRichDiagnostics(), var1);
          RenderNextCrashReporter.interceptFatalCrash(var1);
          // Rethrown so the executor or caller still sees the failure after logging and crash
          // interception.
          throw var1;
        } finally {
          if (procRR.d.decrementAndGet() == 4611686018427387904L) {
            procRR.a.z().execute(new DeleteNodeTreeTask(procRR));
          }
        }
        return;
      }
    }
  }
}
