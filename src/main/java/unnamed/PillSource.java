package unnamed;

/**
 * The panel owner a PanelStackManager keeps (the watch UI client config); no caller reads anything of it.
 */
public interface PillSource {
}
