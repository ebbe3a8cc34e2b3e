/*
 * Second RecordBase subtype of the same shape, which also ignores its int argument.
 */
package unnamed;

public final class SpoilerRecordV2 extends RecordBase {
    public SpoilerRecordV2() {
    }

    public SpoilerRecordV2(int i) {
        super();
    }
}
