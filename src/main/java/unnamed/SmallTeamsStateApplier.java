/*
 * Applies a spoiler setting to a small teams container: marks which row won and hides or shows
 * both score texts, using each team's hidden-score text.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.SmallTeamsInfoContainer;

public final class SmallTeamsStateApplier implements ValueConsumer {
    public final SmallTeamsInfoContainer container;

    public SmallTeamsStateApplier(SmallTeamsInfoContainer container) {
        this.container = container;
    }

    @Override
    public final void accept(Object spoilerSetting) {
        SpoilerModeKey spoilerModeKey = (SpoilerModeKey) spoilerSetting;
        // A null setting leaves results visible; only state 3 hides scores and winners.
        boolean spoilersOff = spoilerModeKey != null && spoilerModeKey.getSpoilerState() == 3;
        SmallTeamsInfoContainer smallTeamsInfoContainer = this.container;
        // When hidden, Integer.MIN_VALUE stands in for the score value so neither comparison
        // matches and no row is marked; otherwise 1 marks home and 2 marks away, and any other
        // value marks neither.
        boolean homeWon = (spoilersOff ? Integer.MIN_VALUE : smallTeamsInfoContainer.scoreValue) == 1;
        smallTeamsInfoContainer.homeRow.setWinner(homeWon);
        smallTeamsInfoContainer.awayRow.setWinner((spoilersOff ? Integer.MIN_VALUE : smallTeamsInfoContainer.scoreValue) == 2);
        // Both team entries must be SpoilerEntityEntry instances, or these casts fail.
        smallTeamsInfoContainer.homeRow.scoreText.setSpoilerHidden(spoilersOff, ((SpoilerEntityEntry) smallTeamsInfoContainer.homeData).hiddenScoresText);
        smallTeamsInfoContainer.awayRow.scoreText.setSpoilerHidden(spoilersOff, ((SpoilerEntityEntry) smallTeamsInfoContainer.awayData).hiddenScoresText);
    }
}
