package unnamed;

/**
 * Extends bdhm, not bdhk, matching DataBlock's bdhn base class.
 */
public final class DataBlockBuilder extends bdhm
        implements bdiw {

    public DataBlockBuilder() {
        super(DataBlock.defaultInstance);
    }
}
