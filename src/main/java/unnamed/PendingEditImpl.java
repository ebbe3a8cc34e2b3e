/*
 * Binds a non-null String key to an OrderedEdit. equals accepts any PendingEdit with an equal key
 * and edit, and hashCode mixes both hashes with 1000003.
 */
package unnamed;

final class PendingEditImpl extends PendingEdit {

    private final OrderedEdit edit;
    private final String key;

    public PendingEditImpl(String key, OrderedEdit edit) {
        // Only the key is checked; a null edit makes hashCode and toString throw
        // NullPointerException, and equals too once the keys match.
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        this.edit = edit;
    }

    @Override
    public OrderedEdit getEdit() {
        return edit;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (obj instanceof PendingEdit) {
            final PendingEdit impl = (PendingEdit) obj;
            return key.equals(impl.getKey()) && edit.equals(impl.getEdit());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return (key.hashCode() ^ 1000003) * 1000003 ^ edit.hashCode();
    }

    @Override
    public String toString() {
        return "PendingEdit{key=" + key + ", edit=" + edit.toString() + "}";
    }
}
