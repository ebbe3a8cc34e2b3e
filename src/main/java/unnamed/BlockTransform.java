/*
 * One step in scrambleChunk's fixed sequence; it reads source and writes target.
 */
package unnamed;

interface BlockTransform {
    void transform(final byte[] source, final byte[] target);
}
