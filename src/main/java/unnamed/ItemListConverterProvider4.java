package unnamed;

public final class ItemListConverterProvider4 {
    /**
     * One shared factory instance; each get() still creates a new converter.
     */
    public static final ItemListConverterFactory2 factory = new ItemListConverterFactory2();
}
