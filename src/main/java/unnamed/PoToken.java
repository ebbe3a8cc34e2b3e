package unnamed;

/**
 * The app's proof-of-origin token: the token bytes the player attaches to its media and player
 * requests. Built from the bytes directly or from a token minted by Play services.
 */
public final class PoToken implements ProofOfOriginToken {
    /** The token a generator that mints nothing hands back: no token bytes. */
    public static final PoToken TEST_TOKEN = new PoToken(new byte[0]);

    public final byte[] bytes;

    public PoToken(byte[] bytes) {
        this.bytes = bytes;
    }

    public PoToken(com.google.android.gms.potokens.PoToken mintedToken) {
        this(mintedToken.a);
    }
}
