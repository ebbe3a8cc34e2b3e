package unnamed;

import java.util.Set;

/** The preference keys marked for backup. */
public final class BackupKeySet {
    public final Set keys;

    public BackupKeySet(Set keys) {
        this.keys = keys;
    }
}
