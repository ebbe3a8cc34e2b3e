package unnamed;

/**
 * A player video. PlayerVideoProvider casts its holder's value to this type and wraps it; it reads
 * no member of it.
 */
public final class PlayerVideo {
}
