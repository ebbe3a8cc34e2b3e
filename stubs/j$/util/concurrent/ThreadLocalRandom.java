// Stand-in for j$.util.concurrent.ThreadLocalRandom of the desugared JDK runtime; hands on to
// java.util.concurrent.ThreadLocalRandom of the calling thread.
package j$.util.concurrent;

public final class ThreadLocalRandom {
    private static final ThreadLocalRandom INSTANCE = new ThreadLocalRandom();

    private ThreadLocalRandom() {
    }

    public static ThreadLocalRandom current() {
        return INSTANCE;
    }

    public int nextInt() {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt();
    }

    public int nextInt(int bound) {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(bound);
    }

    public long nextLong() {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong();
    }

    public long nextLong(long origin, long bound) {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(origin, bound);
    }

    public float nextFloat() {
        return java.util.concurrent.ThreadLocalRandom.current().nextFloat();
    }

    public double nextDouble() {
        return java.util.concurrent.ThreadLocalRandom.current().nextDouble();
    }

    public void nextBytes(byte[] bytes) {
        java.util.concurrent.ThreadLocalRandom.current().nextBytes(bytes);
    }
}
