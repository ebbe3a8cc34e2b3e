/*
 * Controller that is also a section component and exposes its section adapter.
 */
package unnamed;

public interface SectionController extends ControllerBase, SectionComponent {
    SectionAdapter getAdapter();
}
