package unnamed;

/**
 * Carries no state; both constructors produce identical empty tokens.
 */
final class LoadToken {
    public LoadToken() {}

    public LoadToken(int i) {}
}
