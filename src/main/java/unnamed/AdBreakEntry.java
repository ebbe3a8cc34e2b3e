package unnamed;

/**
 * An ad break entry; BreakPositionComparator orders entries by position.
 */
final class AdBreakEntry {
    int position;
}
