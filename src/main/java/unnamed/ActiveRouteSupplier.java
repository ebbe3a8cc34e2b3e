/*
 * Looks up a screen by its route id in the resolver's screen registry and supplies an Optional of
 * that screen's name. A missing screen and a screen whose name is null both give an empty
 * Optional.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

public final class ActiveRouteSupplier implements Supplier {
    public final MdxConnectCommandResolver resolver;
    public final String routeId;

    public ActiveRouteSupplier(MdxConnectCommandResolver mdxConnectCommandResolver, String id) {
        this.resolver = mdxConnectCommandResolver;
        this.routeId = id;
    }

    @Override
    public final Object get() {
        String id = this.routeId;
        Optional found = this.resolver.screenRegistry.find(id);

        Optional optName;
        boolean isFound = found.isPresent();
        if (isFound) {
            MdxScreen screen = (MdxScreen) found.get();
            optName = Optional.ofNullable(screen.getName());
        } else {
            // The empty result of find is returned as is, so an unknown id yields an empty
            // Optional.
            optName = found;
        }
        return optName;
    }
}
