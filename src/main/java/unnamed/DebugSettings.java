package unnamed;

/**
 * The debug settings an ad trigger or overlay controller factory resolves; nothing reads a member
 * of them here.
 */
public interface DebugSettings {
}
