/*
 * Holder whose constructor takes a descriptor and a flag and keeps neither.
 */
package unnamed;

public class RouteDescriptorHolder {
    public RouteDescriptorHolder(RouteDescriptor descriptor, boolean isCurrent) {
    }
}
