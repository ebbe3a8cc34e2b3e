/*
 * Maps a PlaybackSession to the result of its getModel().
 */
package unnamed;

public final class ProtoFunction implements Function2 {
    @Override
    public Object apply(Object obj) {
        return ((PlaybackSession) obj).getModel();
    }
}
