package unnamed;

/**
 * Carries the elements content across a save, so bind can reuse it.
 */
final class SavedStateWrapper extends PanelSavedState
{
    public final ElementsContent state;

    public SavedStateWrapper(ElementsContent state)
    {
        super(null);
        this.state = state;
    }
}
