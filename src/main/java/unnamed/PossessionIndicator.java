package unnamed;

/**
 * A view that shows whether its team has possession; the score tables hand their two indicators
 * to a ScoreSource.
 */
public interface PossessionIndicator {
    void setHasPossession(boolean hasPossession);
}
