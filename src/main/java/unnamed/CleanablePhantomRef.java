package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Phantom reference to an object whose native resources are cleaned up by the "UpbCleaner"
 * thread.
 *
 * <p>To use this class, call {@link #register(Object, long)}. Registered references are linked
 * into a list headed by {@link #head} and are enqueued on {@link #referenceQueue}.
 *
 * @see PhantomReference
 * @see ReferenceQueue
 */
public final class CleanablePhantomRef extends PhantomReference {

    /** Queue on which registered references are enqueued once their targets are unreachable. */
    public static final ReferenceQueue referenceQueue;

    /** Unique object used to differentiate an empty list from a null value. */
    private static final Object sentinel;

    /**
     * Head of the linked list of registered references, or {@link #sentinel} before the first
     * registration.
     */
    public static final AtomicReference head;

    /**
     * Points to the previous {@link CleanablePhantomRef} in the linked list.
     *
     * @see #next
     * @see #head
     */
    public CleanablePhantomRef prev;

    /**
     * Points to the next {@link CleanablePhantomRef} in the linked list.
     *
     * @see #prev
     * @see #head
     */
    public CleanablePhantomRef next;

    /** Value registered together with the target object. */
    public final long bufferSize;

    /**
     * Constructs a phantom reference object that refers to the given target object.
     *
     * @param referent the target object to which this phantom reference object refers
     * @param bufferSize the value registered together with the target object
     * @param queue the queue with which this reference is registered, or null if it is not
     *     registered with a queue
     */
    public CleanablePhantomRef(
            final Object referent, final long bufferSize, final ReferenceQueue queue) {
        // The queue given to super is what puts this reference on referenceQueue once the referent
        // becomes phantom reachable. bufferSize is kept here because get() on a phantom reference
        // always returns null, so the referent cannot be read back.
        super(referent, queue);
        this.bufferSize = bufferSize;
    }

    /**
     * Identifies a target to be finalized by this cleaner.
     *
     * @param target the object to be cleaned after it is eligible for GC
     * @param bufferSize the value associated with the target object
     */
    public static void register(final Object target, final long bufferSize) {
        CleanablePhantomRef phantomRef =
                new CleanablePhantomRef(target, bufferSize, referenceQueue);

        // This is a lock-free push onto the front of the list. It loops until a compareAndSet
        // installs this reference as the new head.
        while (true) {
            Object oldHead = head.get();
            // The sentinel marks an empty list, so the first reference registered gets a null next
            // rather than the sentinel.
            phantomRef.next = oldHead == sentinel ? null : (CleanablePhantomRef) oldHead;

            // Retries the swap while the head is unchanged; otherwise re-reads the head.
            do {
                if (head.compareAndSet(oldHead, phantomRef)) {
                    // Keeps the target reachable until the reference is linked into the list.
                    Reference.reachabilityFence(target);

                    // Only start the cleaner thread on the first registration.
                    if (oldHead == sentinel) {
                        startCleaner();
                    }

                    return;
                }
            } while (head.get() == oldHead);
        }
    }

    static {
        // head must start at the sentinel. Otherwise the first register call would not see an
        // empty list and would never start the cleaner.
        referenceQueue = new ReferenceQueue();
        sentinel = new Object();
        head = new AtomicReference(sentinel);
    }

    /** Starts the daemon thread that runs a {@link ReferenceCleaner2} in the root thread group. */
    private static void startCleaner() {
        // This walks up to the root thread group, so the cleaner does not belong to the group of
        // whichever thread registered first.
        ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
        for (ThreadGroup parent; (parent = threadGroup.getParent()) != null; ) {
            threadGroup = parent;
        }

        Thread cleanerThread = new Thread(threadGroup, new ReferenceCleaner2(),
                /* name= */ "UpbCleaner");

        // Priority level 5 corresponds to Thread.NORM_PRIORITY.
        cleanerThread.setPriority(5);
        // A new thread inherits its creator's context class loader. Clearing it keeps that loader
        // from being held by this long-lived thread.
        cleanerThread.setContextClassLoader(null);
        // As a daemon, the cleaner does not keep the JVM from exiting.
        cleanerThread.setDaemon(true);
        cleanerThread.start();
    }
}
