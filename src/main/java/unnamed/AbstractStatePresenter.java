package unnamed;

/**
 * Base presenter abstract class that simply implements
 * a constructor which calls {@link #update(Object, boolean)} function with
 * the initial value of <code>adapter</code> if <code>adapter</code>
 * is not null.
 */
abstract class AbstractStatePresenter extends BaseAdBinder {

    /**
     * @param adapter object which the presenter is working with.
     */
    public AbstractStatePresenter(Object adapter) {
        // update runs inside the constructor, before any subclass field initializers.
        super(adapter);
        attached = true;
        view = null;
        Object current = this.adapter;
        if (current != null) {
            boolean pending = this.needsUpdate;
            update(current, pending);
            // Restores adapter and needsUpdate to their values from before the call, undoing any
            // changes update made to them.
            this.adapter = current;
            this.needsUpdate = pending;
        }
    }

    @Override
    public final void bind() {
    }
}
