package unnamed;

/**
 * What a RecyclerViewManager needs from the fragment that hosts its list: the adapter to install
 * (created when the list has none yet) and a call once that adapter is in place.
 */
public interface RecyclerViewHost {
    /** Creates (or returns) the adapter the manager installs on the list. */
    ComponentBase createDisplayComponent();

    /** Called once the adapter from createDisplayComponent is set on the list. */
    void onContentChanged();
}
