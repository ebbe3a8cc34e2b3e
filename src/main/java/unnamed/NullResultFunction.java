package unnamed;

/**
 * Ignores the record and always returns null. The cast still throws for an argument that is not a
 * StateRecord.
 */
public final class NullResultFunction implements Transform {
    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        StateRecord record = (StateRecord) obj;
        return null;
    }
}
