package unnamed;

public final class ThreadDao implements ThreadStorage {
    public final egz __db;
    public final efq deleter;

    public ThreadDao(egz __db) {
        this.__db = __db;
        // One deleter is created per dao and reused for every delete through ThreadsWriteCallback.
        this.deleter = new ThreadEntityDeleter();
    }
}
