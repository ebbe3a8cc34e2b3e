package unnamed;

/**
 * LensState compares other states only through these four getters.
 */
public abstract class LensStateBase {
    public abstract int getRevision();
    public abstract ItemList getCurrentUpdates();
    public abstract ItemList getItems();
    public abstract String getLensId();
}
