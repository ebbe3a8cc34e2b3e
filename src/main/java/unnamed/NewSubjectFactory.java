/*
 * Provider that returns a new bwjd on every get() call.
 */
package unnamed;

public final class NewSubjectFactory implements Provider2 {
    @Override
    public final Object get() {
        return new bwjd();
    }
}
