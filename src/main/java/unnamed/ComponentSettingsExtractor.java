package unnamed;

public final class ComponentSettingsExtractor implements bacb {
    @Override
    public final Object apply(Object input) {
        SingleVideoComponent component = (SingleVideoComponent) input;
        // A null component throws NullPointerException before playerStateEvents is read.
        component.getClass();
        return component.playerStateEvents();
    }
}
