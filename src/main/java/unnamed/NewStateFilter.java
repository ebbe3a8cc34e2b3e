/*
 * Accepts only SequencerStage.NEW; Objects.equals makes a null input return false.
 */
package unnamed;

import j$.util.Objects;

public final class NewStateFilter implements Predicate2
{
    @Override
    public final boolean test(final Object o) {
        return Objects.equals((SequencerStage)o, SequencerStage.NEW);
    }
}
