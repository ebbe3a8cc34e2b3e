/*
 * Declares what a panel supplies: its view, optional loading states, attach, detach and clear
 * hooks, active and visible checks, a saved-state handoff, and bind() with an item, an auto-expand
 * flag and saved state.
 */
package unnamed;

import com.google.common.base.Optional;

import android.view.View;

public interface PanelContent extends PanelLifecycle, PanelListener
{

    public abstract View getView();

    public abstract Optional getLoadingState();

    public abstract Optional getLoadingStateFlow();

    public abstract void setListener(Continuation continuation);

    void onAttach();

    void onDetach();

    void onClear();

    public abstract boolean isActive();

    public abstract boolean isVisible();

    public abstract PanelSavedState getSavedState();

    void setPresenterCallback(PanelPresenterCallback presenter);

    public abstract void bind(Object panelItem, boolean autoExpand, PanelSavedState params);
}
