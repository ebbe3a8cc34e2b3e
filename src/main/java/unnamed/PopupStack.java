/*
 * Holds popups in the order they were added; ContextualSheetPopup treats the last as topmost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PopupStack {
    public final List popups = new ArrayList();
}
