package unnamed;

/**
 * The model loader an avatar config carries; AvatarConfig.create gives each new config a fresh one.
 */
public final class AvatarModelLoader {
}
