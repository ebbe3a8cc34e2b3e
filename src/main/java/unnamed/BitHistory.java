package unnamed;

/** Records one boolean value per 1000 ms slot, for up to 32 slots. */
final class BitHistory {

    // The value of the last set bit.
    private boolean lastBit;

    // One bit per slot.
    public int bits = 0;

    // Whether each bit has been set yet or is still missing.
    public int knownMask = 0;

    // Offset to the next bit to be written.
    private int position = 0;

    public BitHistory() {}

    /**
     * Once a bit is known it can only be cleared, so it ends up set only if every write to it was
     * true.
     */
    private void setBit(int index, boolean value) {
        int bitMask = 1 << index;

        // A known bit can only be cleared; an unknown one can only be set.
        if ((this.knownMask & bitMask) != 0) {
            if (!value) {
                this.bits &= ~bitMask;
            }
        } else if (value) {
            this.bits |= bitMask;
        }

        // Now that the value is known, set the flag.
        this.knownMask |= bitMask;
    }

    final void append(int durationMillis, boolean bitValue) {
        // The range of slots that this data point covers.
        int windowStart = this.position / 1000;
        // Example: position 1500 and duration 700 give slots 1..2. Slot 2 gets the new value and
        // slot 1 gets the previous one.
        int windowEnd = (this.position + durationMillis) / 1000;

        // Drop samples that end after the last slot.
        if (windowEnd < 32) {
            // A dropped sample doesn't advance position, so every later append is dropped too.
            this.setBit(windowEnd, bitValue);

            // Assign bits for all slots up to that final bit to the last value.
            for (int setTicks = windowStart; setTicks < windowEnd; setTicks++) {
                // windowStart may already be known from the previous append, so writing false here
                // can clear it.
                this.setBit(setTicks, this.lastBit);
            }
            this.position += durationMillis;
            this.lastBit = bitValue;
        }
    }
}
