package unnamed;

/**
 * What SpoilerCacheProvider asks for a SpoilerModeHandler: a provider whose get() builds one
 * (SpoilerModeHandlerFactory).
 */
public interface SpoilerModeHandlerProvider {
    Object get();
}
