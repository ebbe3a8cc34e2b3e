package unnamed;

/**
 * The "traf" box: a track fragment, holding its child boxes.
 */
public final class TrafBox extends ContainerBox {

    public TrafBox() {
        super("traf");
    }
}
