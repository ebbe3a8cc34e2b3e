package unnamed;

/**
 * Two ThreadPolicy values, first and second, as ThreadPolicy.DEFAULT_PAIR holds them.
 */
public final class ThreadPolicyPair {
    public final ThreadPolicy first;
    public final ThreadPolicy second;

    public ThreadPolicyPair(ThreadPolicy first, ThreadPolicy second) {
        this.first = first;
        this.second = second;
    }
}
