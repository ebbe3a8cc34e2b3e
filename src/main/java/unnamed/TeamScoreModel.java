package unnamed;

/**
 * One team of a scoring widget as the rows and the info container read it: its logo, color, name,
 * score, and the keys and label of the team's score sequence.
 */
public interface TeamScoreModel {
  /** The team's logo, or null when it has none. */
  Thumbnail getLogo();

  /** The color the row's swatch is tinted with. */
  int getColor();

  CharSequence getName();

  CharSequence getScore();

  /** The key under which the team's events are published. */
  String getTeamKey();

  /** The key of the team's score sequence. */
  String getSequenceKey();

  /** The label shown while the team's sequence is active. */
  CharSequence getSequenceLabel();
}
