/*
 * Built when a three-element array carries offset -1; apply writes nothing to memory.
 */
package unnamed;

final class PlainMiniFieldNoHasbit extends MiniTableField {

    public PlainMiniFieldNoHasbit(int offset, int index) {
        super(offset, index);
    }

    @Override
    public final void apply(long addr) {
        // No-op
    }
}
