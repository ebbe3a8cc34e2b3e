package unnamed;

/**
 * The context a {@link BoundComponent} is bound to; no caller shows a member of it.
 */
public class TrackSelectionContext {
}
