/*
 * Each get returns the SubjectStream from the second injected provider unchanged, and getClass
 * throws NullPointerException if it is null. The first provider must be a bufy for its cast in get
 * to succeed.
 */
package unnamed;

import android.content.Context;

public final class SubjectStreamProvider2 implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider subjectProvider;

    public SubjectStreamProvider2(InjectProvider provider, InjectProvider provider2) {
        this.contextProvider = provider;
        this.subjectProvider = provider2;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        SubjectStream subject = (SubjectStream) subjectProvider.get();
        subject.getClass();
        return subject;
    }
}
