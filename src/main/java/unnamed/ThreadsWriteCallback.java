/*
 * Hands the connection and the stored thread list to the DAO's deleter, then returns Unit because
 * the callback method must return an Object.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ThreadsWriteCallback implements bwqh {

    public final ThreadDao dao;

    public final List threads;

    public ThreadsWriteCallback(ThreadDao dao, List threads) {
        this.dao = dao;
        this.threads = threads;
    }

    @Override
    public final Object a(Object it) {
        this.dao.deleter.c((SqlConnection) it, this.threads);
        return Unit.INSTANCE;
    }
}
