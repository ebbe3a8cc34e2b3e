/*
 * Built from two-element arrays; apply leaves the memory unchanged.
 */
package unnamed;

final class PlainMiniField extends MiniTableField {

    public PlainMiniField(int offset, int index) {
        super(offset, index);
    }

    @Override
    public final void apply(long addr) {
        // No-op
    }
}
