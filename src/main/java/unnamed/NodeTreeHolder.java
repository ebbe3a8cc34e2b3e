/*
 * Holds a node message with its node-tree handle and retained state, and releases them in
 * closeResources.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;

import javax.inject.Provider;

public final class NodeTreeHolder {

    NodeTreeHandle nodeTreeProcessor;

    ElementsRetainedState retainedState;

    MessageImpl3 node;

    public NodeTreeHolder(MessageImpl3 node) {
        this.node = node;
    }

    final void closeResources(Provider errorLoggerProvider, boolean closeState) {
        if (nodeTreeProcessor != null) {
            try {
                // A failing close is logged through the provided sink, not rethrown. The finally
                // block clears the field anyway, so a second call never closes it again.
                nodeTreeProcessor.close();
            } catch (Exception e) {
                ElementsLogSink errorLogger = (ElementsLogSink) errorLoggerProvider.get();
                errorLogger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
            } finally {
                nodeTreeProcessor = null;
            }
        }
        // Retained state is kept unless closeState is true, so it can outlive the handle.
        if (closeState && retainedState != null) {
            this.retainedState.close();
            retainedState = null;
        }
    }
}
