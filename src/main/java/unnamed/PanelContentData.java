package unnamed;

/** The data a ViewHost is given through setData; its callers only name the type. */
public final class PanelContentData {
}
