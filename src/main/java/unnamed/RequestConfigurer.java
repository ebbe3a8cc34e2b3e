/*
 * bwqh that writes its token as pageId on a NavigationInfoBuilder, sets pageVeType to 3832 and
 * returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RequestConfigurer implements bwqh {

    public final String token;

    public RequestConfigurer(String token) {
        this.token = token;
    }

    @Override
    public final Object a(Object o) {
        final NavigationInfoBuilder receiver = (NavigationInfoBuilder) o;
        String str = this.token;
        // A null builder fails here, before either field is written.
        receiver.getClass();
        receiver.pageId = str;
        receiver.pageVeType = 3832;
        return Unit.INSTANCE;
    }
}
