package unnamed;

/**
 * Builder seeded with the bxqi default instance.
 */
public final class bxqh extends FieldlessMessage.FieldlessBuilder {

    public bxqh() {
        super(bxqi.a);
    }

    /** Stores c and sets its presence bit 2. */
    public bxqh setC(boolean value) {
        copyOnWrite();
        bxqi extensionIdBuilderChild = (bxqi) instance;
        extensionIdBuilderChild.b |= 2;
        extensionIdBuilderChild.c = value;
        return this;
    }
}
