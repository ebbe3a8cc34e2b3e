/*
 * Holds one CollapsingHeaderBrowseTabContainerFragment reference, fixed at construction.
 */
package unnamed;

public final class FragmentHolder3 {

    public final CollapsingHeaderBrowseTabContainerFragment fragment;

    public FragmentHolder3(CollapsingHeaderBrowseTabContainerFragment fragment2) {
        this.fragment = fragment2;
    }
}
