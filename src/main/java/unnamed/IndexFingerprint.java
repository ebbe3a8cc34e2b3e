package unnamed;

/**
 * An index's name and its raw CREATE statement.
 */
public abstract class IndexFingerprint {
    public abstract String getIndexName();

    public abstract String getRawCreateStatement();
}
