package unnamed;

/**
 * The context a load is made in. No body of it appears in the tree: PlayerLoaderImpl passes
 * DEFAULT with every LoadRequest it builds, and RecyclerViewSectionListController.onLoad takes
 * one; nothing reads a member of it.
 */
public class LoadContext {
  /** The context of a plain load. */
  public static final LoadContext DEFAULT = new LoadContext();
}
