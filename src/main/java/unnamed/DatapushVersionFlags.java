/*
 * Holds one shared DatapushVersionFileName instance as the constant DATAPUSH_VERSION_FLAG.
 */
package unnamed;

public final class DatapushVersionFlags {
    public static final DatapushVersionFileName DATAPUSH_VERSION_FLAG = new DatapushVersionFileName();
}
