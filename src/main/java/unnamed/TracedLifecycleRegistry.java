package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a traced activity. It remembers the tracer of the onCreate that attached it, so
 * a second onCreate on the same activity can be told apart.
 */
public class TracedLifecycleRegistry extends LifecycleRegistry {
    public ActivityTracer tracer;

    public TracedLifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }
}
