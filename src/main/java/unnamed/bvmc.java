package unnamed;

/**
 * A disposable that runs its release work (bvlv.a) once, on the first dispose; work that throws
 * has its error sent to the global reporter.
 */
public final class bvmc extends ReferenceDisposable<bvlv> {
    public bvmc(bvlv release) {
        super(release);
    }

    @Override
    protected final void onDisposed(bvlv release) {
        release.a();
    }
}
