package unnamed;

/**
 * A set of config values; AvatarConfig.create starts from an empty one.
 */
public final class ConfigValues {
}
