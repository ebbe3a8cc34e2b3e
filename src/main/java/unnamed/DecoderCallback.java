package unnamed;

/**
 * Callback a DecoderAdapter is given for its output; no caller in the tree invokes it, so it
 * declares no members.
 */
interface DecoderCallback {
}
