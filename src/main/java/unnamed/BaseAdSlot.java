/*
 * Base for slot adapters: holds the shared context, and subclasses implement fulfill.
 */
package unnamed;

public abstract class BaseAdSlot {
    public final AdapterContext context;

    protected BaseAdSlot(AdapterContext context) {
        this.context = context;
    }

    public abstract void fulfill();
}
