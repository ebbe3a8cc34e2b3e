package unnamed;

/**
 * One shared factory instance; each get() still yields a new bwjr.
 */
public final class DefaultBufferFactoryHolder {
    public static final DefaultFactoryHolderB instance = new DefaultFactoryHolderB();
}
