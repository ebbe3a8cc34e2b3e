package unnamed;

/**
 * Tags the visual element refs of logged screens: only its class name is used.
 */
public final class ElementsDialogScreen {
    private ElementsDialogScreen() {}
}
