package unnamed;

/**
 * The options object the cast API client factories receive. Nothing in the tree creates one, so it
 * declares no members; CastClientBuilder reads castDevice, extras and sessionId from it, whose types
 * appear nowhere.
 */
public final class CastClientOptions {
}
