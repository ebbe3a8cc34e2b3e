package unnamed;

final class CleanupObserver implements boe {
    final ExtrasHolder holder;

    public CleanupObserver(ExtrasHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(bos owner) {
    }

    /**
     * Only this callback acts: it drops the holder's extras. Every other lifecycle callback does
     * nothing.
     */
    @Override
    public final void b(bos owner) {
        this.holder.extras = null;
    }

    @Override
    public final void d(bos owner) {
    }

    @Override
    public final void e(bos owner) {
    }

    @Override
    public final void eP(bos owner) {
    }

    @Override
    public final void f() {
    }
}
