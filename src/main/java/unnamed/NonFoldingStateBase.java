/*
 * Base type for non-folding states, accepted by NonFoldingState's equals.
 */
package unnamed;

class NonFoldingStateBase implements FoldState {
    public NonFoldingStateBase() {}
}
