/*
 * Mutable snapshot of an edit, written by LineWidthFilter under this object's lock. Each
 * instance's tag joins the shared prefix with the counter's next value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextEditState {
    final List items = new ArrayList<>();
    int selectionEnd;
    int selectionStart;
    String label = null;
    String text;
    String uniqueTag = EditableTextUtil.tag + EditableTextUtil.idCounter.incrementAndGet();

    public TextEditState() {
    }
}
