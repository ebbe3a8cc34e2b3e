/*
 * Each construction wraps a boxed zero in a new bwja instance.
 */
package unnamed;

public final class IntegerHolder {
    public IntegerHolder() {
        Integer i = 0;
        bwja l = new bwja(i);
    }
}
