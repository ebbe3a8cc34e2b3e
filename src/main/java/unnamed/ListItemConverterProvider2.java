package unnamed;

public final class ListItemConverterProvider2 implements bugp {
    @Override
    public final Object get() {
        return new ListItemConverter2();
    }
}
