package unnamed;

/**
 * Placeholder type with no state; AvatarConfig.create gives each config a new one.
 */
public final class Placeholder {
}
