package unnamed;

/**
 * The state a badge view keeps for its badge (TextBadgeView.badgeState, an ItemState4). The player
 * controls overlay reads it under this name and calls nothing on it.
 */
public interface BadgeState {
}
