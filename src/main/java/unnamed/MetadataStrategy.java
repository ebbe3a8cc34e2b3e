/*
 * Abstracts reading and compare-and-setting a holder's metadata list head.
 */
package unnamed;

interface MetadataStrategy {
    MetadataNode getMetadata(MetadataHolder trace);
    boolean compareAndSetMetadata(MetadataHolder trace, MetadataNode expect, MetadataNode update);
}
