package unnamed;

/**
 * One name/value pair of a {@link QueryParamEditor}, with its slot in the editor's paramList.
 * The value is kept in its encoded form; a parameter written without '=' has a null value.
 */
public final class QueryParam {
    public final String name;
    public final String value;
    public final int index;

    public QueryParam(String name, String value, int index) {
        this.name = name;
        this.value = value;
        this.index = index;
    }
}
