package unnamed;

/**
 * Super-interface of IdentityProvider2; its users need no member of it.
 */
public interface EntityContextProvider {
}
