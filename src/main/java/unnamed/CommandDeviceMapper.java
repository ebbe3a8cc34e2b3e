/*
 * Maps a RouteSummary to the routes CastRouteFilter keeps, given the command's filter and the id
 * of the bound screen's reference.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

public final class CommandDeviceMapper implements Scheduler3 {
    public final ConnectCommand command;
    public final MdxScreen device;

    public CommandDeviceMapper(ConnectCommand connectCommand, MdxScreen mdxBinding) {
        this.command = connectCommand;
        this.device = mdxBinding;
    }

    @Override
    public final Object apply(Object object) {
        RouteSummary routeWrapper = (RouteSummary) object;
        Object routeInfo = routeWrapper.routeInfo;

        // The route goes into a one-element array, and the loop checks that element. A null
        // routeInfo throws NullPointerException with a message built from index 0 before any list
        // is built.
        Object[] dimensions = new Object[] {routeInfo};

        // Every element must be non-null.
        int index = 0;
        while (index <= 0) {
            Object current = dimensions[index];
            if (current == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
            ++index;
        }

        // The length argument 1 makes the list hold exactly that one route, which is then filtered
        // with the command's filter.
        RegularImmutableList boundedArray = new RegularImmutableList(dimensions, 1);

        ConnectCommand command = this.command;
        MdxScreen binding = this.device;

        return CastRouteFilter.filterRoutes(boundedArray, command.filter, binding.getScreenRef().id);
    }
}
