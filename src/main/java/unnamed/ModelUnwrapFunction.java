package unnamed;

/**
 * Maps a PlayerMode to its isExpanded result. Other input types fail the cast.
 */
public final class ModelUnwrapFunction implements bvma {
    @Override
    public Object apply(Object value) {
        return ((PlayerMode) value).isExpanded();
    }
}
