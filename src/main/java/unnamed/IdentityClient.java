package unnamed;

/**
 * The client that IdentityAccountFactory takes from its first provider and hands to
 * AccountIdentityController. Its users here only name it, so it has no members.
 */
public interface IdentityClient {
}
