package unnamed;

/**
 * The playback card view that PlaybackCardViewSupplier hands out. Its only user casts to it, so the
 * type has no members here.
 */
public final class PlaybackCardView {}
