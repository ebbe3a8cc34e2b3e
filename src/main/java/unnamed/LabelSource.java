package unnamed;

/** Gives the label of a cache. */
public interface LabelSource {
    Label getLabel();
}
