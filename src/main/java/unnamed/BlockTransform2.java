/*
 * Transforms one input byte block by writing results into output.
 */
package unnamed;

interface BlockTransform2 {
    void transform(byte[] input, byte[] output);
}
