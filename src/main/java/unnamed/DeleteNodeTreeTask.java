/*
 * Runnable that frees a node tree processor's native side by passing the runtime handle and the
 * processor's native handle to jniDeleteNodeTreeProcessor.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

public final class DeleteNodeTreeTask implements Runnable {

  public final NodeTreeProcessorImpl processor;

  public DeleteNodeTreeTask(NodeTreeProcessorImpl processor) {
    this.processor = processor;
  }

  @Override
  public final void run() {
    NodeTreeProcessorImpl processorCode = processor;
    // The update tasks submit this when their release leaves only the deletion bit in the
    // reference count.
    NodeTreeProcessorImpl.jniDeleteNodeTreeProcessor(processorCode.elementsRuntime.getHandle(),
        processorCode.nativeHandle);
  }
}
