/*
 * Returns the bwjr that behaviorProvider yields on each get(); moduleProvider must be a
 * ModuleReference, whose module field is read first.
 */
package unnamed;

public final class BehaviorSubjectProviderB implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider behaviorProvider;

    public BehaviorSubjectProviderB(InjectProvider moduleProvider, InjectProvider behaviorProvider) {
        this.moduleProvider = moduleProvider;
        this.behaviorProvider = behaviorProvider;
    }

    @Override
    public final Object get() {
        ProviderModule module = ((ModuleReference) moduleProvider).module;

        Object value = behaviorProvider.get();
        bwjr subject = (bwjr) value;

        // getClass() throws NullPointerException on a null value, so null never comes back to the
        // caller.
        subject.getClass();
        return subject;
    }
}
