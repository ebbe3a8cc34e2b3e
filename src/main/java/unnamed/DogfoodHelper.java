package unnamed;

/**
 * The value that IdentityAccountFactory resolves from its fifth provider. Its users here only name
 * it, so it has no members.
 */
public interface DogfoodHelper {
}
