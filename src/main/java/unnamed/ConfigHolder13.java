package unnamed;

/**
 * The object a NetworkHolder keeps as its listener. No file in the tree shows its members or how
 * it is built, so only the type is written here.
 */
class ConfigHolder13 {
}
