/*
 * Identifier kinds, each with a distinct single-bit mask read by IdentifierTypeSet.getMask.
 */
package unnamed;

public enum IdentifierType {
    ZWIEBACK(2),
    ANDROID_ID(4),
    GAIA(8),
    ACCOUNT_NAME(16);

    public final int mask;

    private IdentifierType(int mask) {
        this.mask = mask;
    }
}
