package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * A table's name, its raw CREATE statement and the fingerprints of its indexes.
 */
public abstract class TableFingerprint {
    public abstract String getTableName();

    public abstract String getRawCreateStatement();

    public abstract ImmutableSet getIndexFingerprints();
}
