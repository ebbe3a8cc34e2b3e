package unnamed;

/**
 * Notified with the holder whose item changed.
 */
public interface ItemChangeListener {
    void onItemChanged(ViewHolder2 viewHolder);
}
