package unnamed;

/**
 * Common superclass of the record classes (a class cannot name java.lang.Record as its superclass).
 */
public abstract class RecordBase {
}
