package unnamed;

/**
 * The server-side format selection result carried by a SERVER AbrMode (ServerAbrMode). Its users here
 * only compare, hash and print it, so it declares no members of its own; the implementation is not in
 * the tree.
 */
public abstract class ServerFormatSelectionResult {
}
