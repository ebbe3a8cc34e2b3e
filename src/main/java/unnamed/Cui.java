package unnamed;

/**
 * One CUI (critical user interaction) as held in a {@link CuiRecord}'s {@code cui} reference. The
 * CUI event dispatcher reads it to see whether a record has a CUI; completion listeners get the
 * ended Cui and key their per-CUI state (start times) by it, so it is compared by identity.
 */
public class Cui {
}
