package unnamed;

/**
 * Builder seeded with the bxqd default instance.
 */
public final class bxqc extends FieldlessMessage.FieldlessBuilder {

    public bxqc() {
        super(bxqd.a);
    }

    /** Stores the event as d with case c = 3. */
    public bxqc setD(bxqo event) {
        copyOnWrite();
        bxqd builderChild = (bxqd) instance;
        builderChild.d = event;
        builderChild.c = 3;
        return this;
    }

    /** Stores e and sets its presence bit 1. */
    public bxqc setE(bxqi value) {
        copyOnWrite();
        bxqd builderChild = (bxqd) instance;
        builderChild.e = value;
        builderChild.b |= 1;
        return this;
    }
}
