/*
 * Wraps a SpoilerModeDetailsProto in a final field that is set once, at construction.
 */
package unnamed;

public final class MatchupHolder {
    public final SpoilerModeDetailsProto matchup;

    public MatchupHolder(SpoilerModeDetailsProto matchup) {
        super();
        this.matchup = matchup;
    }
}
