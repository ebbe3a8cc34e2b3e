package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * J106, the local services an elements tree binds with: build() names every property not set, in
 * a fixed order, and a complete builder gives services that read back their layout direction.
 */
public class LocalElementsServicesBuilderTest {
    @Test
    public void buildListsEveryMissingPropertyAndBuildsOnceAllAreSet() {
        LocalElementsServicesBuilder builder = new LocalElementsServicesBuilder();
        builder.initializedFlags = 0x5;

        IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: visibilityMode layoutDirectionMode enableFoldingInfoFoldBounds",
                missing.getMessage());

        builder.initializedFlags = 15;
        builder.layoutDirectionMode = 1;
        BindingContext services = builder.build();
        assertEquals(1, services.getLayoutDirectionMode());
    }
}
