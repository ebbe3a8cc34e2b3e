/*
 * Callbacks for a sheet's attach, detach, reset and content-change events.
 */
package unnamed;

public interface SheetLifecycleListener {
    void onAttach(PanelConfig panelConfig);

    void onDetach(PanelConfig panelConfig);

    void onReset();

    void onSheetChanged(ParsableMessage parsableMessage);
}
