package unnamed;

/** The add-on selection listener that records checked pricing options in its selector. */
public final class AddOnSelectionController implements AddOnSelectionListener {
    public final PricingTagSelection selector;

    public AddOnSelectionController(PricingTagSelection selector) {
        this.selector = selector;
    }
}
