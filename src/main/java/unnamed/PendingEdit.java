package unnamed;

/**
 * A pending edit is a binding between an {@link OrderedEdit} and a key.
 */
public abstract class PendingEdit {

    public PendingEdit() { }

    /**
     * The edit registered under getKey; equality covers both.
     */
    public abstract OrderedEdit getEdit();

    public abstract String getKey();
}
