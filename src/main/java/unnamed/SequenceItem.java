package unnamed;

public interface SequenceItem {
    /**
     * Shared placeholder whose type is the SequenceItem interface itself.
     */
    public static final SequenceItem DEFAULT = new EmptySequenceItem();

    Class getType();

    bair getItems();

    String getIdentity();
}
