package unnamed;

public final class ValueExtractor3 implements bacb {
    @Override
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException. Any other type throws ClassCastException.
        return ((PlayerResponseHolder) obj).getPlayerResponseModel();
    }
}
