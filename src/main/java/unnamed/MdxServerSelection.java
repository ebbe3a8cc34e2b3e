package unnamed;

/**
 * The MDX server choice, stored in shared preferences under the key "MdxServerSelection" by its
 * constant name; DEFAULT is used when the key is missing or holds an unknown name.
 */
public enum MdxServerSelection {
    DEFAULT
}
