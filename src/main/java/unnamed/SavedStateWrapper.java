/*
 * Saved panel state that carries a content holder, which ElementsPanelPresenter.bind() restores
 * instead of creating new state.
 */
package unnamed;

final class SavedStateWrapper extends PanelSavedState
{
    public final ProtoExtensionHolder state;

    public SavedStateWrapper(ProtoExtensionHolder state)
    {
        super(null);
        this.state = state;
    }
}
