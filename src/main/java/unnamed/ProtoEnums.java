package unnamed;

/**
 * Helpers shared by the proto enum readers. So far only the UNRECOGNIZED case: an enum value read
 * from the wire without a constant has no number, and asking for it fails as the protobuf enums'
 * own getNumber() does. Other members the tree reads under this name are not written yet.
 */
public final class ProtoEnums {
    private ProtoEnums() {}

    /** Fails: UNRECOGNIZED has no number. Declared int so callers can use it where a number goes. */
    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Same as unrecognizedNumber(). */
    public static int unrecognizedValue() {
        return unrecognizedNumber();
    }
}
