/*
 * Pairs a payload with a start and length range, narrowing both longs to int.
 */
package unnamed;

final class PendingField {
    final Object payload;
    final StartLengthPair range;

    public PendingField(Object obj, long j, long j2) {
        this.payload = obj;
        this.range = new StartLengthPair((int) j, (int) j2);
    }
}
