package unnamed;

/**
 * A lens view keyed by its entry: it is handed its entry to bind (setData), answers with the key
 * it was bound to (getKey), and is brought up to a time with the entries recorded for that key
 * (bindData). The views register themselves on the event bus under this type.
 */
public interface NamedValueListener {
    String getKey();

    void setData(ScoreEntry entry);

    void bindData(long time, SortedEntryList entries);
}
