package unnamed;

/**
 * Implemented by the component that injects the members of a {@link LibraryFragment2}.
 */
public interface LibraryFragment2_GeneratedInjector {
    void injectBaseFragment(LibraryFragment2 fragment);
}
