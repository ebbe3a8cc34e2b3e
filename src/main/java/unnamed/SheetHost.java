package unnamed;

interface SheetHost {
    void dismiss();

    ElementsActivity getActivity();

    InteractionLogger getSheetModel();

    String getSheetId();

    void setCallbacks(PanelConfig panelConfig);
}
