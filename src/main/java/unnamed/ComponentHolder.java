package unnamed;

/**
 * Each instance builds its own SerializedSubject around a fresh bwjx.
 */
public final class ComponentHolder {
    public final bwkf component;

    public ComponentHolder() {
        bwjx inner = new bwjx();
        component = new SerializedSubject(inner);
    }

    /**
     * The component a holder (an activity, fragment or the application) gives out, as
     * {@link Components#unwrap}; the player controls overlay looks its entry point up so
     * ({@code PlayerEntryPoint.class.cast(ComponentHolder.get(AppContexts.from(context)))}).
     */
    public static Object get(Object holder) {
        return Components.unwrap(holder);
    }
}
