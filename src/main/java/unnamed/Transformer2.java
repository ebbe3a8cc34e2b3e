/*
 * Single-method contract that maps one ClientStateHolder to another.
 */
package unnamed;

public interface Transformer2 {
    ClientStateHolder transform(ClientStateHolder clientStateHolder);
}
