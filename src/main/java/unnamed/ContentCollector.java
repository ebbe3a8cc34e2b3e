/*
 * Collection rule that accepts every ContentBlock, resolves each one with
 * ContentResolver2.resolveContent and appends the resulting messages to the results. finish does
 * nothing.
 */
package unnamed;

import com.google.common.base.Predicate;

import com.google.protobuf.MessageLite;

public final class ContentCollector implements Rule {
    private static final Predicate ALWAYS_TRUE = new AlwaysTrueShelfContentPredicate();

    @Override
    public final Predicate predicate() {
        return ALWAYS_TRUE;
    }

    @Override
    public final void collect(Object input, RuleResults result) {
        ContentBlock item = (ContentBlock) input;
        MessageLite resolved = ContentResolver2.resolveContent(item);
        // A block that resolves to null adds nothing.
        if (resolved != null) {
            result.results.add(resolved);
        }
    }

    @Override
    public final void finish() {
    }
}
