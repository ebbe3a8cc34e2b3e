/*
 * Base type for flat fold states, accepted by FlatState's equals.
 */
package unnamed;

class FlatStateBase implements FoldState {
    public FlatStateBase() {}
}
