/*
 * Supplies the bwjr from behaviorProvider on each get(), after reading the module field of
 * moduleProvider, which must be a ModuleReference or the cast fails.
 */
package unnamed;

public final class BehaviorSubjectProvider implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider behaviorProvider;

    public BehaviorSubjectProvider(InjectProvider moduleProvider, InjectProvider behaviorProvider) {
        this.moduleProvider = moduleProvider;
        this.behaviorProvider = behaviorProvider;
    }

    @Override
    public final Object get() {
        ProviderModule module = ((ModuleReference) moduleProvider).module;
        bwjr subject = (bwjr) behaviorProvider.get();
        // Throws NullPointerException if behaviorProvider returned null, so null is never
        // returned.
        subject.getClass();
        return subject;
    }
}
