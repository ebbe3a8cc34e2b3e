/*
 * Wraps a ServiceGraph in a new AppComponent, built once in the constructor and exposed through a
 * final field.
 */
package unnamed;

public final class ComponentHolder3 {
    public final AppComponent component;

    public ComponentHolder3(ServiceGraphHolder appComponentWrapper) {
        ServiceGraph graph = appComponentWrapper.component;
        this.component = new AppComponent(graph);
    }
}
