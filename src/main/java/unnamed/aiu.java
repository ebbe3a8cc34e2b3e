/*
 * Abstract base with no state or behavior of its own. Its five abstract methods, three returning
 * boolean, take Waiter, Thread, RunnableExecutorPair and AbstractFuture arguments and are left to
 * subclasses.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class aiu {
    public aiu() {}

    public abstract void a(Waiter first, Waiter second);

    public abstract void b(Waiter node, Thread thread);

    public abstract boolean c(AbstractFuture owner, RunnableExecutorPair expected, RunnableExecutorPair update);

    public abstract boolean d(AbstractFuture owner, Object expected, Object update);

    public abstract boolean e(AbstractFuture owner, Waiter expected, Waiter update);

    public aiu(int i) {}
}
