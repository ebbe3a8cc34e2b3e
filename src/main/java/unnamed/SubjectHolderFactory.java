/*
 * Returns a new SubjectHolder, and with it a new subject, on every get call.
 */
package unnamed;

public final class SubjectHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SubjectHolder();
    }
}
