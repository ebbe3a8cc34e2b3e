package unnamed;

public abstract class aiu {
    public aiu() {}

    public abstract void a(ajc first, ajc second);

    public abstract void b(ajc node, Thread thread);

    public abstract boolean c(ajd owner, aiy expected, aiy update);

    public abstract boolean d(ajd owner, Object expected, Object update);

    public abstract boolean e(ajd owner, ajc expected, ajc update);

    /**
     * Both constructors do nothing, and the int argument is ignored.
     */
    public aiu(int i) {}
}
