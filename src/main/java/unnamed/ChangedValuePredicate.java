/*
 * Passes a value only when it is a PlayerMode that differs by reference from the mode held by the
 * wrapped NotSameModeFunction.
 */
package unnamed;

public final class ChangedValuePredicate implements bvmb {
    public final bwqh function;

    public ChangedValuePredicate(final bwqh function) {
        this.function = function;
    }

    @Override
    public final boolean test(final Object o) {
        final NotSameModeFunction obj = (NotSameModeFunction)this.function;
        // The reference comparison fits because the values compared are PlayerMode constants.
        final boolean notSameModeFunction = ((PlayerMode)o != obj.mode);
        return notSameModeFunction;
    }
}
