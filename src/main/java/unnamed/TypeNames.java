package unnamed;

/**
 * Names a class for diagnostic text, such as the frames a {@link RequestScopeStack} describes.
 */
final class TypeNames {
    private TypeNames() {
    }

    /** The class's name as {@link Class#getName()} gives it. */
    static String nameOf(Class type) {
        return type.getName();
    }
}
