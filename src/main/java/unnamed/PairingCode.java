package unnamed;

/**
 * Pairing code of a cloud screen. Compares by value string, like the other MDX identities.
 */
public final class PairingCode extends IdentityBase {
    public PairingCode(String value) {
        super(value);
    }
}
