package unnamed;

/**
 * A proof-of-origin token as the playback holders keep it; PoToken is the token the tree defines.
 */
public interface ProofOfOriginToken {
}
