package unnamed;

/** A value that carries one boolean flag. */
public final class Flaggable {
    public final boolean flag;

    public Flaggable(boolean flag) {
        this.flag = flag;
    }
}
