/*
 * Abstract binder holding an adapter and a view; subclasses implement bind and update.
 */
package unnamed;

public abstract class BaseAdBinder {
    public Object adapter;
    public Object view;
    public boolean needsUpdate;
    public boolean attached = false;
    
    public BaseAdBinder(Object adapter) {
        this.adapter = adapter;
    }
    
    public abstract void bind();
    public abstract void update(Object adapter, boolean flag);

}
