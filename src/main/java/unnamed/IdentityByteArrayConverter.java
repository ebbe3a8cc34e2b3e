package unnamed;

/**
 * A ByteArrayConverter that returns the input as is.
 */
public final class IdentityByteArrayConverter implements ByteArrayConverter {
    /**
     * Returns the same array instance, so caller and result share mutations.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return bytes;
    }
}
