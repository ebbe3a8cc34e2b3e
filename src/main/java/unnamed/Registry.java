package unnamed;

/**
 * A registry that PlaybackInfoProvider resolves from its two providers.
 */
public class Registry {
}
