/*
 * Closable factory that creates a NodeTreeProcessor for a given BindingContext.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public interface NodeTreeProcessorFactory extends AutoCloseable
{
    NodeTreeProcessor createProcessor(final BindingContext p0);
}
