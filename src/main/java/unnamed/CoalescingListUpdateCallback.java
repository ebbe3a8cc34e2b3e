/*
 * Keeps at most one pending batch in b, c and d, merging each new call into it when the kinds
 * match and the ranges meet. A call that cannot merge first flushes the pending batch, so the
 * wrapped callback sees updates in the order they were made. A final e() is needed after the last
 * update, or the last batch is never delivered.
 */
package unnamed;

/**
 * Coalesces calls of the same kind on adjacent or overlapping ranges into one call on a; onMoved() and
 * e() flush the batch.
 */
public final class CoalescingListUpdateCallback implements ListUpdateCallback {
    final ListUpdateCallback a;
    // Pending batch: 0 none, 1 from onInserted(), 2 from onRemoved(), 3 from onChanged()
    int b = 0;
    /**
     * c is the start position and d the item count of the pending batch; both start at -1.
     */
    int c = -1;
    int d = -1;

    public CoalescingListUpdateCallback(ListUpdateCallback a) {
        this.a = a;
    }

    @Override
    public final void onInserted(int p, int count) {
        // An insert merges when it lands inside or right after the pending range: a pending insert
        // at 2 of 3 items plus onInserted(4, 1) gives start 2 and count 4.
        if (b == 1
                && p >= this.c && p <= (this.c +
                this.d)) {
            this.d += count;
            this.c = Math.min(p, this.c);
            return;
        } else
            e();

        this.c = p;
        this.d = count;
        this.b = 1;
    }

    @Override
    public final void onMoved(int p, int count) {
        e();
        this.a.onMoved(p, count);
    }

    @Override
    public final void onRemoved(int p, int count) {
        // A removal merges when the pending start falls within it: a pending removal at 5 of 2
        // plus onRemoved(3, 2) gives start 3 and count 4.
        if (b == 2 &&
                this.c >= p &&
                this.c <= (p + count)) {

            this.d += count;
            this.c = p;
            return;
        } else
            e();

        this.c = p;
        this.d = count;
        this.b = 2;
    }

    @Override
    public final void onChanged(int p, int count) {
        if (b == 3) {
            int i = c;
            // Overlapping or touching ranges merge into their union: pending c 2, d 3 (positions 2
            // to 4) plus onChanged(4, 3) gives c 2 and d 5.
            if (p <= (i + d) && (p + count) >= i) {
                c = Math.min(p, i);
                d = Math.max(i + d, p + count) - c;
                return;
            }
        }
        e();
        this.c = p;

        this.d = count;
        this.b = 3;
    }

    public final void e() {
        int flushType = b;
        if (flushType != 0) {
            switch (flushType) {
                case 1:
                    this.a.onInserted(c, d);
                    break;
                case 2:
                    this.a.onRemoved(c, d);
                    break;
                // Any pending kind other than 1 or 2 is delivered as onChanged.
                default:
                    this.a.onChanged(c, d);
                    break;
            }
            // c and d keep their old values; only b = 0 marks the batch as empty.
            b = 0;
        }
    }

}
