package unnamed;

/**
 * The "moof" box: a movie fragment, holding its child boxes.
 */
public final class MoofBox extends ContainerBox {

    public MoofBox() {
        super("moof");
    }
}
