/*
 * Actions on the current selection that the toolbar callback invokes.
 */
package unnamed;

interface SelectionActionHandler {
    void reset();

    void copySelection();

    void shareSelection();

    void webSearchSelection();
}
