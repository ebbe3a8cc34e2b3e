/*
 * Declares a final, package-private subclass of BaseComponent whose only constructor does nothing.
 */
package unnamed;

final class ComponentStub extends BaseComponent {
    public ComponentStub() {
    }
}
