package unnamed;

import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;

import j$.util.Optional;

/**
 * Engagement panel controller. Holds the panel's current content, the Optional state its
 * consumers store, the panel shown in its popup while that popup is open, and the sticky-header
 * container that its padding consumers pad. Not final: callers
 * reach it through the ViewCallback they were given.
 */
public class PanelController {
    public PanelContent panelContent;
    public Optional optionalState;
    public Panel activePanel;
    /** Padded by RecyclerPaddingConsumer and StickyHeaderPaddingRunnable; null when absent. */
    public StickyHeaderContainer stickyHeaderContainer;
}
