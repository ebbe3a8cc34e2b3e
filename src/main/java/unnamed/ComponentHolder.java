package unnamed;

/**
 * Each instance builds its own bwkc around a fresh bwjx.
 */
public final class ComponentHolder {
    public final bwkf component;

    public ComponentHolder() {
        bwjx inner = new bwjx();
        component = new bwkc(inner);
    }
}
