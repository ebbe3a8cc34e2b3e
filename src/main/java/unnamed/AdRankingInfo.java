package unnamed;

/**
 * The count, position and rank that AdCountValue, AdEnabledFlagValue, AdPositionValue and
 * AdRankValue report as decimal strings.
 */
public final class AdRankingInfo {
    public int count;
    public int position;
    public int rank;
}
