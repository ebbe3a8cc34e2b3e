/*
 * Abstract base type that joins the activity, fragment and view binding interfaces with
 * ComponentMarker; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractCompositeSelectionListener
    implements ActivityBindings, FragmentBindings, ViewBindings, ComponentMarker {}
