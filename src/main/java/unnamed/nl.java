package unnamed;

public final class nl implements mi {

    /**
     * Both methods are no-ops. b always returns false.
     */
    @Override
    public final void a(lw menuBuilder, boolean closing) {
    }

    @Override
    public final boolean b(lw menuBuilder) {
        return false;
    }
}
