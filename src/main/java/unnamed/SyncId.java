package unnamed;

/**
 * Sync identity of an account, wrapping its {@link SyncIdMessage}. Two ids are equal when their
 * messages are equal, so a {@link SyncAccount} built again from the same proto finds its entry in
 * the sync manager's maps and sets.
 */
public final class SyncId {
    public final SyncIdMessage tagInfo;

    public SyncId(SyncIdMessage tagInfo) {
        this.tagInfo = tagInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SyncId)) {
            return false;
        }
        return tagInfo.equals(((SyncId) object).tagInfo);
    }

    @Override
    public int hashCode() {
        return tagInfo.hashCode();
    }
}
