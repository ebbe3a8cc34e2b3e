package unnamed;

public final class FontWeight800Provider implements bwpw {
    public final WeightedTypefaceProvider owner;

    public FontWeight800Provider(WeightedTypefaceProvider owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each invoke calls createWeightSupplier(800) again; nothing is cached here.
        return owner.createWeightSupplier(800);
    }
}
