package unnamed;

/** A team label in a score table that can be shown as selected. */
public interface TeamLabel {
    void setLabelSelected(boolean selected);
}
