package unnamed;

/**
 * A selector view that takes the selection colour pushed to it by another selector.
 */
public interface SelectionColorReceiver {
    void setSelectionColor(int color);
}
