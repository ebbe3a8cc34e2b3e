package unnamed;

/**
 * The clickable in-stream tap value of an ad overlay; ClickableInstreamTapStateImpl holds it.
 */
public abstract class ClickableInstreamTapState {
}
