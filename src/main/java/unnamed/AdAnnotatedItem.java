/*
 * Abstract AdActivatable linked to AnnotatedItemBinding through BoundTo; subclasses supply
 * getPrimaryId, reset and isActive2.
 */
package unnamed;

@BoundTo(value = AnnotatedItemBinding.class)
public abstract class AdAnnotatedItem implements AdActivatable {

    public abstract String getPrimaryId();

    public abstract void reset();
}
