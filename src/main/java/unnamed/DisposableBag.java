/*
 * Keeps its disposables in a set guarded by a volatile disposed flag and the bag's own lock. add,
 * addAll and size read the flag without locking, then check it again under the lock before
 * touching the set. dispose and clear take the set out and null the field under the lock, then
 * dispose its members outside the lock through disposeAll. dispose also sets the flag for good;
 * clear leaves the bag open for later additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds disposables to dispose of together. Once the bag itself is disposed, anything added is
 * disposed at once instead of being kept.
 */
public final class DisposableBag implements Disposable, Disposable3, DisposableContainer {
    /**
     * Null until first needed (the first add or addAll, or the varargs constructor), and set back
     * to null by dispose and clear. As a HashSet it keeps a disposable added twice only once.
     */
    private HashSet<Disposable> resources;
    public volatile boolean disposed;

    public DisposableBag() {
    }

    /** The int argument the call sites pass is not used. */
    public DisposableBag(int unused) {
    }

    public DisposableBag(Disposable... disposables) {
        if (disposables == null) {
            throw new NullPointerException("disposables is null");
        }
        // Sized one above the array length; duplicates in the array collapse into one entry.
        this.resources = new HashSet<>(disposables.length + 1);
        for (Disposable d : disposables) {
            if (d == null) {
                throw new NullPointerException("A Disposable in the disposables array is null");
            }
            this.resources.add(d);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        HashSet<Disposable> set;
        synchronized (this) {
            // Checked again under the lock so that only the first caller sets the flag and takes
            // the set; a racing second caller returns here.
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        // Runs after the lock is released; every member is tried before any collected error is
        // thrown from here.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Adds the disposable; returns false (and disposes it) when the bag is already disposed. */
    public boolean add(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    HashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new HashSet<>();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached when either check saw the bag disposed; the caller's disposable is disposed
        // instead of being kept.
        disposable.dispose();
        return false;
    }

    /** Adds every disposable; returns false (and disposes them) when the bag is already disposed. */
    public boolean addAll(Disposable... disposables) {
        if (disposables == null) {
            throw new NullPointerException("disposables is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    HashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new HashSet<>(disposables.length + 1);
                        resources = set;
                    }
                    // A null element throws partway through, and the elements before it stay in
                    // the set.
                    for (Disposable d : disposables) {
                        if (d == null) {
                            throw new NullPointerException("A Disposable in the disposables array is null");
                        }
                        set.add(d);
                    }
                    return true;
                }
            }
        }
        for (Disposable d : disposables) {
            d.dispose();
        }
        return false;
    }

    /** Disposes of what the bag holds and empties it; the bag stays usable. */
    public void clear() {
        if (disposed) {
            return;
        }
        HashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            // Unlike dispose, the flag stays false, so a later add starts a new set.
            resources = null;
        }
        disposeAll(set);
    }

    // add and clear under the names some callers use.
    public boolean d(Disposable disposable) {
        return add(disposable);
    }

    public void c() {
        clear();
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            HashSet<Disposable> set = resources;
            return set != null ? set.size() : 0;
        }
    }

    private static void disposeAll(HashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable d : set) {
            try {
                d.dispose();
            } catch (Throwable e) {
                // These errors are rethrown at once, so the members after the failing one are not
                // disposed.
                if (e instanceof VirtualMachineError || e instanceof LinkageError) {
                    throw (Error) e;
                }
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            Throwable first = errors.get(0);
            // Example: a single IllegalStateException is rethrown as it is. A single checked
            // exception, or two failures, become one RuntimeException whose cause is the first
            // error, with the others added as suppressed.
            if (errors.size() == 1 && first instanceof RuntimeException) {
                throw (RuntimeException) first;
            }
            RuntimeException wrapped = new RuntimeException("Disposing failed", first);
            for (int i = 1; i < errors.size(); i++) {
                wrapped.addSuppressed(errors.get(i));
            }
            throw wrapped;
        }
    }
}
