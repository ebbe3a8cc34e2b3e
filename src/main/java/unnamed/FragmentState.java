package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * State of one window panel (a feature id) of a DialogDelegate: its menu, the container view it
 * is shown in, and its open, prepared and handled flags. Written from what its callers read.
 */
public final class FragmentState {
    /** The panel's feature id. */
    public final int containerId;
    /** The panel's menu, or null when it has none yet. */
    public MenuBuilder menu;
    /** The window-manager view the panel is shown in, or null. */
    public ViewGroup container;
    /** The panel view currently shown, or null. */
    public View view;
    /** True while the panel is open (its container is added to the window manager). */
    public boolean hidden;
    /** True once the panel has been prepared. */
    public boolean retaining;
    /** True once a shortcut of the panel was handled. */
    public boolean deferStart;
    /** True when the container must be rebuilt before the panel is next shown. */
    public boolean added;

    public FragmentState(int containerId) {
        this.containerId = containerId;
    }
}
