/*
 * Returns bit 10 of a packed update's lower half, which is the mode bit updateFlags writes.
 */
package unnamed;

public final class LongBit10Extractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf((((int) ((Long) obj).longValue()) >> 10) & 1);
    }
}
