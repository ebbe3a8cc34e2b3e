package unnamed;

/**
 * Component helpers. UnpluggedTimeBar calls unwrap on what ContextComponents.forContext found, and
 * casts the result to its entry point. No body appears in the tree; this is the plainest reading:
 * a holder (ReadableValueHolder: an activity, fragment or the application) gives out its
 * component, anything else already is one.
 */
public class Components {
    /** The component a holder gives out, or the object itself when it holds none. */
    public static Object unwrap(Object holder) {
        if (holder instanceof ReadableValueHolder) {
            return ((ReadableValueHolder) holder).getValue();
        }
        return holder;
    }
}
