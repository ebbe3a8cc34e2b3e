package unnamed;

/**
 * The store of saved cast screens that MdxScreenDependencies holds as playlistStore. Written as the
 * type alone: its data store and save call, which MdxServiceImpl uses, are not yet in the tree.
 */
public class SavedScreenStore {
}
