package unnamed;

/**
 * The sign-in module ModuleHolder wraps. ModuleHolder only stores it, so it has no members yet.
 */
public final class SignInModule {
}
