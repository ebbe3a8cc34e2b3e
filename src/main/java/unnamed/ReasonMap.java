package unnamed;

import java.util.Map;

/**
 * A map keyed by removal reason, as RemovalInfo carries it (reason to removed thread ids, and
 * reason to reached limit). RemovalInfo only compares, hashes and prints it; nothing in the tree
 * builds one yet, so every RemovalInfo holds null here.
 */
public interface ReasonMap extends Map {
}
