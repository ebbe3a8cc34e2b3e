package unnamed;

/** Container class for data about a mini table field that is obtained from JNI. */
public abstract class MiniTableField {
    public final int value;
    public final int number;

    public MiniTableField(int value, int number) {
        this.value = value;
        this.number = number;
    }

    /**
     * Constructs a {@link MiniTableField} from data received from JNI.
     *
     * @throws InternalError if something goes wrong in JNI
     */
    public static MiniTableField fromArray(int[] miniField) {
        // The array must hold 2 to 4 ints. The first two are always value and number.
        int length = miniField.length;

        // Any other length throws InternalError. A null array throws NullPointerException at the
        // length read.
        if (length < 2 || length > 4) {
            throw new InternalError(
                    "Upb internal error: C++ failed to return a valid mini table field."
            );
        }

        int value = miniField[0];
        int number = miniField[1];
        MiniTableField item;

        if (length == 2) {
            item = new PlainMiniField(value, number);

        } else if (length == 3) {
            int pointerOffset = miniField[2];
            // A -1 in the third slot means no offset. For example, {8, 3, -1} gives
            // PlainMiniFieldNoHasbit, while {8, 3, 0} gives an IntMiniField that writes 8 at addr
            // + 0.
            item = pointerOffset != -1 ?
                    new IntMiniField(value, number, pointerOffset) :
                    new PlainMiniFieldNoHasbit(value, number);

        } else { // length == 4
            // The third entry is a byte offset and the fourth is the bit mask ORed in there.
            item = new BitMiniField(value, number, miniField[2], miniField[3]);
        }

        return item;
    }

    /** Writes this field's marker into the message at {@code addr}, if it has one. */
    public abstract void apply(long addr);
}
