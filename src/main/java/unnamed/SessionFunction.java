/*
 * Maps a ResponseWrapper to the result of its getResponse().
 */
package unnamed;

public final class SessionFunction implements Function2 {
    @Override
    public Object apply(Object obj) {
        return ((ResponseWrapper) obj).getResponse();
    }
}
