/*
 * Resolves a streaming controller and a stream result, starts the controller, and returns only the
 * result. Both values are resolved before start() runs, so a failure in either leaves the
 * controller unstarted.
 */
package unnamed;

public final class CompositeSessionProvider implements Provider2 {
    public final InjectProvider sessionProvider;
    public final InjectProvider dataProvider;

    public CompositeSessionProvider(InjectProvider dependency, InjectProvider dependency2) {
        this.sessionProvider = dependency;
        this.dataProvider = dependency2;
    }

    @Override
    public final Object get() {
        StreamingController controller = (StreamingController) sessionProvider.get();
        StreamResult result = (StreamResult) dataProvider.get();
        controller.start();
        return result;
    }
}
