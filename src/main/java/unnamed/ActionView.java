package unnamed;

/**
 * A view of an account-menu action that can attach itself to visual-element logging: when it carries an
 * element id it attaches with that id, and detaches again when recycled.
 */
public interface ActionView {
    /** Attaches this view to the given visual elements, if it carries an element id. */
    void attachListener(VisualElements visualElements);

    /** Detaches this view from the given visual elements, if it carries an element id. */
    void detachListener(VisualElements visualElements);
}
