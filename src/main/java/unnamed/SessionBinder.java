/*
 * Deprecated single-method contract: bind a PlaybackComponent and return an array of Disposable.
 */
package unnamed;

@Deprecated
public interface SessionBinder {
    Disposable[] bind(PlaybackComponent component);
}
