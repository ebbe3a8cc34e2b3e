package unnamed;

public final class BooleanToNull implements Mapper
{
    @Override
    public final Object apply(Object o)
    {
        Boolean value = (Boolean) o;
        return null;
    }
}
