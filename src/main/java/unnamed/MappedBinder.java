/*
 * A ContainerConverter built from a retriever map and grid item converter factory.
 */
package unnamed;

import java.util.Map;

public final class MappedBinder extends ContainerConverter {
    public MappedBinder(Map retrieverMap, GridItemConverterFactory bindingFactory) {
        super(retrieverMap, bindingFactory);
    }
}
