package unnamed;

/**
 * The session component interface that BaseTooltipSession implements. Its first-commit name,
 * SessionComponent, is also the name of the concrete session component class that
 * PlaybackScopeComponent instantiates and whose providers other files read, so it stands here under
 * a second name. None of its users call anything through it, so it declares no members.
 */
public interface SessionComponent2 {
}
