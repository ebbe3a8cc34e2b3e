package unnamed;

public final class ComponentHolder3 {
    public final Component component;

    /**
     * Each holder builds a new AppComponent around the wrapper's service graph.
     */
    public ComponentHolder3(AppComponentWrapper appComponentWrapper) {
        ServiceGraph graph = appComponentWrapper.component;
        this.component = new AppComponent(graph);
    }
}
