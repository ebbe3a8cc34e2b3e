/*
 * RecordBase subtype that adds no state; the int argument is ignored.
 */
package unnamed;

public final class SpoilerRecord extends RecordBase {
    public SpoilerRecord() {
    }

    public SpoilerRecord(int i) {
        super();
    }
}
