package unnamed;

/**
 * The playlist context that MdxScreenDependencies holds for the cast screens. Written as the type
 * alone: its members (a request converter and a dispatcher that ScreenCreator reads) need types
 * that are not yet in the tree.
 */
public class PlaylistContext {
}
