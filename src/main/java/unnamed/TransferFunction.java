/*
 * Enumerates four transfer functions; the enum has no fields or behavior.
 */
package unnamed;

public enum TransferFunction {
    PQ,
    HLG,
    GAMMA22,
    LINEAR
}
