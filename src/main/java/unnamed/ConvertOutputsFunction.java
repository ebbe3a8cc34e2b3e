package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.List;

/**
 * Defers to NodeTreeProcessorImpl.collectPaintUnit, passing the stored flag, the list and each
 * mapped value.
 */
public final class ConvertOutputsFunction implements Function2 {
    public final boolean enabled;
    public final List outputs;

    public ConvertOutputsFunction(boolean z, List list) {
        this.enabled = z;
        this.outputs = list;
    }

    @Override
    public final Object apply(Object obj) {
        return NodeTreeProcessorImpl.collectPaintUnit(this.enabled, this.outputs, obj);
    }
}
