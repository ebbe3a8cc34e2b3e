/*
 * Mutable holder of two int fields, first and second, both starting at zero.
 */
package unnamed;

final class IntPair2 {

    int first;
	int second;

    public IntPair2() {

    }

    public IntPair2(int value) {

    }
}
