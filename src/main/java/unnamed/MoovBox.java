package unnamed;

/**
 * The "moov" box: the movie header container, holding its child boxes.
 */
public final class MoovBox extends ContainerBox {

    public MoovBox() {
        super("moov");
    }
}
