/*
 * Checks how EndpointResolver picks four endpoints from an EndpointContainer. The secondary,
 * tertiary and quaternary endpoints first take an explicit command when container flag bit 2, 8 or
 * 0x20 is set. Otherwise they fall back to a renderer with flag bit 1: secondary takes a button on
 * the primary renderer, tertiary a button, menu or overlay, quaternary an overlay, button or menu.
 * Primary takes only a menu on the primary renderer. A found endpoint goes through the transformer
 * once and the result is cached. A null result is passed to the transformer again on every call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * EndpointResolver: each endpoint is picked from its sources in order (explicit command by its
 * flag bit, then button, menu and overlay renderers with flag bit 1), passed through the
 * transformer once and cached; a null result is resolved again on the next call.
 */
public class EndpointResolverTest {
    /**
     * Records every value handed to the transformer, so its size counts transformer calls.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Returns its input, so assertSame can check the resolved command itself.
     */
    private final CommandTransformer identity = c -> { seen.add(c); return c; };

    private static Command command() {
        // Each call builds a new instance, so assertSame can tell which source supplied an
        // endpoint.
        return (Command) Command.defaultInstance.newBuilderForType().build();
    }

    private static RendererWrapper wrap(int rendererCase, Object renderer) {
        RendererWrapper w = (RendererWrapper) RendererWrapper.defaultInstance.newBuilderForType().build();
        // Sets the case number and the renderer directly on the built wrapper; each helper below
        // passes its own fixed number.
        w.rendererCase = rendererCase;
        w.renderer = renderer;
        return w;
    }

    private static RendererWrapper menu(Command c) {
        OptionalCommandHolder m = (OptionalCommandHolder) OptionalCommandHolder.defaultInstance.newBuilderForType().build();
        // Flag bit 1 is what the resolver requires of a renderer; the skipping test clears it to
        // show the renderer is then ignored.
        m.flags = 1;
        m.command = c;
        return wrap(111631903, m);
    }

    private static RendererWrapper button(Command c) {
        EndpointButtonRenderer b = (EndpointButtonRenderer) EndpointButtonRenderer.defaultInstance.newBuilderForType().build();
        b.flags = 1;
        b.command = c;
        return wrap(84996305, b);
    }

    private static RendererWrapper overlay(Command c) {
        EndpointOverlayRenderer o = (EndpointOverlayRenderer) EndpointOverlayRenderer.defaultInstance.newBuilderForType().build();
        o.flags = 1;
        o.command = c;
        return wrap(114177671, o);
    }

    private static EndpointContainer container() {
        return (EndpointContainer) EndpointContainer.defaultInstance.newBuilderForType().build();
    }

    @Test
    public void primaryComesFromTheMenuAndIsTransformedOnce() {
        Command c = command();
        EndpointContainer source = container();
        source.primaryRenderer = menu(c);
        EndpointResolver resolver = new EndpointResolver(source, identity);
        assertSame(c, resolver.getPrimaryEndpoint());
        // The second call is served from the cache, so the transformer still ran once.
        assertSame(c, resolver.getPrimaryEndpoint());
        assertEquals(1, seen.size());
    }

    @Test
    public void missingEndpointPassesNullAndIsResolvedAgain() {
        EndpointResolver resolver = new EndpointResolver(container(), identity);
        // With nothing set, each call passes null through the transformer. The repeated secondary
        // call runs it again because null is not cached, giving 3 calls with null last.
        assertNull(resolver.getPrimaryEndpoint());
        assertNull(resolver.getSecondaryEndpoint());
        assertNull(resolver.getSecondaryEndpoint());
        assertEquals(3, seen.size());
        assertNull(seen.get(2));
    }

    @Test
    public void explicitCommandWinsOverRenderers() {
        Command explicit = command();
        EndpointContainer source = container();
        // 2 | 8 | 0x20 = 0x2A sets the explicit bits of the secondary, tertiary and quaternary
        // endpoints at once.
        source.flags = 2 | 8 | 0x20;
        source.secondaryCommand = explicit;
        source.tertiaryCommand = explicit;
        source.quaternaryCommand = explicit;
        source.primaryRenderer = button(command());
        source.tertiaryRenderer = button(command());
        source.quaternaryRenderer = button(command());
        EndpointResolver resolver = new EndpointResolver(source, identity);
        assertSame(explicit, resolver.getSecondaryEndpoint());
        assertSame(explicit, resolver.getTertiaryEndpoint());
        assertSame(explicit, resolver.getQuaternaryEndpoint());
    }

    @Test
    public void renderersAreTriedAsButtonThenMenuThenOverlay() {
        Command b = command();
        Command m = command();
        Command o = command();
        EndpointContainer source = container();
        // The secondary endpoint reads the button on the primary renderer.
        source.primaryRenderer = button(b);
        source.tertiaryRenderer = menu(m);
        source.quaternaryRenderer = overlay(o);
        EndpointResolver resolver = new EndpointResolver(source, identity);
        assertSame(b, resolver.getSecondaryEndpoint());
        assertSame(m, resolver.getTertiaryEndpoint());
        assertSame(o, resolver.getQuaternaryEndpoint());

        EndpointContainer noCommand = container();
        // A button whose command is null still resolves, giving Command.defaultInstance instead of
        // null.
        noCommand.tertiaryRenderer = button(null);
        assertSame(Command.defaultInstance, new EndpointResolver(noCommand, identity).getTertiaryEndpoint());
    }

    @Test
    public void transformerResultIsWhatIsCached() {
        Command replaced = command();
        EndpointContainer source = container();
        source.flags = 0x20;
        source.quaternaryCommand = command();
        EndpointResolver resolver = new EndpointResolver(source, c -> replaced);
        assertSame(replaced, resolver.getQuaternaryEndpoint());
        // The cache holds the transformer's output, not the command it was given.
        assertSame(replaced, resolver.cachedQuaternary);
    }

    @Test
    public void tertiaryFallsBackToTheOverlayAndQuaternaryTakesTheButtonThenTheMenu() {
        Command o = command();
        Command b = command();
        EndpointContainer source = container();
        // The overlay is the tertiary fallback when no button or menu is present.
        source.tertiaryRenderer = overlay(o);
        source.quaternaryRenderer = button(b);
        EndpointResolver resolver = new EndpointResolver(source, identity);
        assertSame(o, resolver.getTertiaryEndpoint());
        assertSame(b, resolver.getQuaternaryEndpoint());

        Command m = command();
        EndpointContainer menuOnly = container();
        // A menu is still found for the quaternary endpoint when there is no overlay or button.
        menuOnly.quaternaryRenderer = menu(m);
        assertSame(m, new EndpointResolver(menuOnly, identity).getQuaternaryEndpoint());
    }

    @Test
    public void anExplicitFlagWithoutACommandGivesTheDefaultCommand() {
        EndpointContainer source = container();
        // With an explicit bit set but no command stored, the result is Command.defaultInstance,
        // and the button renderers are not consulted.
        source.flags = 2 | 8 | 0x20;
        source.primaryRenderer = button(command());
        source.tertiaryRenderer = button(command());
        source.quaternaryRenderer = button(command());
        EndpointResolver resolver = new EndpointResolver(source, identity);
        assertSame(Command.defaultInstance, resolver.getSecondaryEndpoint());
        assertSame(Command.defaultInstance, resolver.getTertiaryEndpoint());
        assertSame(Command.defaultInstance, resolver.getQuaternaryEndpoint());
    }

    @Test
    public void aRendererWithoutFlagBitOneOrOfAnotherKindIsSkipped() {
        RendererWrapper off = button(command());
        ((EndpointButtonRenderer) off.renderer).flags = 0;
        RendererWrapper menuOff = menu(command());
        ((OptionalCommandHolder) menuOff.renderer).flags = 0;
        EndpointContainer source = container();
        // An overlay on the primary renderer suits neither primary, which takes a menu, nor
        // secondary, which takes a button, so both are null.
        source.primaryRenderer = overlay(command());
        source.tertiaryRenderer = off;
        source.quaternaryRenderer = menuOff;
        EndpointResolver resolver = new EndpointResolver(source, identity);
        assertNull(resolver.getPrimaryEndpoint());
        assertNull(resolver.getSecondaryEndpoint());
        assertNull(resolver.getTertiaryEndpoint());
        assertNull(resolver.getQuaternaryEndpoint());
    }

    @Test
    public void eachResolvedEndpointIsCachedAndTransformedOnce() {
        Command c = command();
        EndpointContainer source = container();
        source.primaryRenderer = button(c);
        source.tertiaryRenderer = menu(c);
        source.quaternaryRenderer = overlay(c);
        EndpointResolver resolver = new EndpointResolver(source, identity);
        for (int i = 0; i < 2; i++) {
            assertSame(c, resolver.getSecondaryEndpoint());
            assertSame(c, resolver.getTertiaryEndpoint());
            assertSame(c, resolver.getQuaternaryEndpoint());
        }
        // Six calls over two passes but three transformer calls, one per endpoint.
        assertEquals(3, seen.size());
    }
}
