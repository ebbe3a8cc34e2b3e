package unnamed;

/**
 * Options passed with a stream load to PlayerController.loadStreams. No body of it appears in the
 * tree: written from its readers. PlayerSwitcher reads flags and lets bit 32 allow the default
 * quality; nothing in the tree names the other bits.
 */
public class SelectionOptions {
  /** Option bits; 32 allows the default quality. */
  public int flags;
}
