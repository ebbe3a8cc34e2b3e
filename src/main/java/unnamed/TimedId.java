package unnamed;

import com.google.common.primitives.ImmutableIntArray;

/**
 * Activatable ad item holding an id, a label string and an immutable int timing array.
 */
public abstract class TimedId implements AdActivatable {
    public abstract String getId();

    public abstract String getLabel2();

    public abstract ImmutableIntArray getTiming();
}
