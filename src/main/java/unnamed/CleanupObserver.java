package unnamed;

import androidx.lifecycle.LifecycleOwner;

final class CleanupObserver implements boe {
    final ExtrasHolder holder;

    public CleanupObserver(ExtrasHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(LifecycleOwner owner) {
    }

    /**
     * Only this callback acts: it drops the holder's extras. Every other lifecycle callback does
     * nothing.
     */
    @Override
    public final void b(LifecycleOwner owner) {
        this.holder.extras = null;
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void e(LifecycleOwner owner) {
    }

    @Override
    public final void eP(LifecycleOwner owner) {
    }

    @Override
    public final void f() {
    }
}
