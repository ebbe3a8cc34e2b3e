package unnamed;

/**
 * The name a flag holder registers its flags under (for example a package name).
 */
final class FlagName {
    public final String name;

    FlagName(String name) {
        this.name = name;
    }
}
