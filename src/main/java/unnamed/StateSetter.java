/*
 * Unboxes each Integer into the presenter's state field, which getCurrentHeight returns; a null
 * value throws NullPointerException on unboxing.
 */
package unnamed;

public final class StateSetter implements ValueConsumer {
    public final AbstractPanelPresenter presenter;

    public StateSetter(AbstractPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        int intValue = (Integer) value;
        this.presenter.state = intValue;
    }
}
