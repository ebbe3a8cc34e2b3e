/*
 * Turns any finished task into a null result without reading it.
 */
package unnamed;

public final class EmptyResultConverter implements ResultConverter {
    @Override
    public final Object parse(ResultTask initTask3) {
        Api api = LocationClient.API;
        return null;
    }
}
