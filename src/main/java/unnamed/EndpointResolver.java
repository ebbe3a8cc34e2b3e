/*
 * Lazily picks one Command for each of four slots from an EndpointContainer and caches it after
 * passing it through the transformer. Each getter first checks its own cache field. Next it
 * prefers a direct command on the container when that slot's flag bit is set. Otherwise it looks
 * inside a renderer wrapper and takes the command from the first holder, in the slot's fixed
 * order, whose bit 0 is set. A chosen holder with a null command gives Command.defaultInstance.
 * The getters share only the source and the transformer and write separate cache fields, so they
 * can be called in any order.
 */
package unnamed;

/**
 * Resolver for endpoints, utilizing a cached transformer.
 */
public final class EndpointResolver {
    /**
     * The container read by every getter; it is final, so every resolution reads the same object.
     */
    private final EndpointContainer source;
    /**
     * A null cache field means the slot is not resolved yet; the getter stores the transformed
     * result here and returns it on later calls without reading the source again.
     */
    public Command cachedPrimary;
    public Command cachedSecondary;
    /**
     * Applied once per resolution to whatever command was chosen, including null when no branch
     * matched; since it is public and non-final, replacing it affects only slots not yet cached.
     */
    public CommandTransformer transformer;

    public Command cachedTertiary;

    public Command cachedQuaternary;


    public EndpointResolver(EndpointContainer source, CommandTransformer transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    /**
     * Returns the primary endpoint, resolving it if necessary.
     */
    public Command getPrimaryEndpoint() {
        // Only null triggers resolution, so a transformer that returns null makes every call
        // resolve again.
        if (cachedPrimary == null) {
            EndpointContainer source = this.source;
            RendererWrapper primaryRenderer = source.primaryRenderer;
            if (primaryRenderer == null) {
                // Default instance
                primaryRenderer = RendererWrapper.defaultInstance;
            }
            // rendererCase 111631903 marks an OptionalCommandHolder renderer, and any other case reads the
            // default OptionalCommandHolder.
            OptionalCommandHolder menuRenderer = (primaryRenderer.rendererCase == 111631903) ? (OptionalCommandHolder) primaryRenderer.renderer : OptionalCommandHolder.defaultInstance;
            // Unlike the other slots, the primary slot has no direct command on the container:
            // only an OptionalCommandHolder with bit 0 set supplies one, otherwise cachedPrimary
            // is still null when it reaches the transformer.
            if ((menuRenderer.flags & 1) != 0) {
                // Re-derives the holder the same way as above before reading its command.
                RendererWrapper primaryRenderer2 = source.primaryRenderer;
                if (primaryRenderer2 == null) {
                    primaryRenderer2 = RendererWrapper.defaultInstance;
                }
                OptionalCommandHolder menuRenderer2 = (primaryRenderer2.rendererCase == 111631903) ? (OptionalCommandHolder) primaryRenderer2.renderer : OptionalCommandHolder.defaultInstance;
                // A holder with its flag set but a null command falls back to
                // Command.defaultInstance, so the transformer receives a non-null value on this
                // path.
                cachedPrimary = (menuRenderer2.command == null) ? Command.defaultInstance : menuRenderer2.command;
            }
            // The transformed value replaces the raw one in the cache, so callers never receive
            // the untransformed command.
            Command resolved = (Command) transformer.apply(cachedPrimary);
            cachedPrimary = resolved;
        }
        return cachedPrimary;
    }

    /**
     * Source bit 0x2 selects secondaryCommand directly; otherwise only a button renderer in
     * primaryRenderer with bit 0 set can supply the command.
     */
    public Command getSecondaryEndpoint() {
        if (cachedSecondary == null) {
            EndpointContainer source = this.source;
            // Example: source.flags 0x3 has bit 0x2 set, so secondaryCommand is used even when
            // primaryRenderer also holds a button with a command.
            if ((source.flags & 2) != 0) {
                Command cmd = source.secondaryCommand;
                cachedSecondary = (cmd == null) ? Command.defaultInstance : cmd;
            } else {
                RendererWrapper primaryRenderer = source.primaryRenderer;
                if (primaryRenderer == null) {
                    primaryRenderer = RendererWrapper.defaultInstance;
                }
                // rendererCase 84996305 marks an EndpointButtonRenderer renderer.
                EndpointButtonRenderer button = (primaryRenderer.rendererCase == 84996305) ? (EndpointButtonRenderer) primaryRenderer.renderer : EndpointButtonRenderer.defaultInstance;
                // When the wrapper's case is not the button case, the default button instance is
                // tested instead, so its bit 0 decides whether anything is assigned.
                if ((button.flags & 1) != 0) {
                    primaryRenderer = source.primaryRenderer;
                    if (primaryRenderer == null) {
                        primaryRenderer = RendererWrapper.defaultInstance;
                    }
                    button = (primaryRenderer.rendererCase == 84996305) ? (EndpointButtonRenderer) primaryRenderer.renderer : EndpointButtonRenderer.defaultInstance;
                    cachedSecondary = (button.command == null) ? Command.defaultInstance : button.command;
                }
            }
            // If neither path assigned a command, cachedSecondary is still null when handed to the
            // transformer.
            cachedSecondary = (Command) transformer.apply(cachedSecondary);
        }
        return cachedSecondary;
    }

    /**
     * Resolves the tertiary slot in fixed priority: source bit 0x8 with tertiaryCommand, then a
     * button, then an OptionalCommandHolder, then an overlay inside tertiaryRenderer.
     */
    public Command getTertiaryEndpoint() {
        if (cachedTertiary == null) {
            EndpointContainer source = this.source;
            // Example: flags 0x8 takes tertiaryCommand and never inspects tertiaryRenderer; flags
            // 0x2 alone does not, since each slot tests its own bit.
            if ((source.flags & 8) != 0) {
                Command cmd = source.tertiaryCommand;
                cachedTertiary = (cmd == null) ? Command.defaultInstance : cmd;
            } else {
                // A missing renderer is replaced by RendererWrapper.defaultInstance, so the case
                // checks below run against the default wrapper instead of throwing.
                RendererWrapper tertiaryRenderer = source.tertiaryRenderer;
                if (tertiaryRenderer == null) {
                    tertiaryRenderer = RendererWrapper.defaultInstance;
                }
                EndpointButtonRenderer button = (tertiaryRenderer.rendererCase == 84996305) ? (EndpointButtonRenderer) tertiaryRenderer.renderer : EndpointButtonRenderer.defaultInstance;
                if ((button.flags & 1) != 0) {
                    tertiaryRenderer = source.tertiaryRenderer;
                    if (tertiaryRenderer == null) {
                        tertiaryRenderer = RendererWrapper.defaultInstance;
                    }
                    button = (tertiaryRenderer.rendererCase == 84996305) ? (EndpointButtonRenderer) tertiaryRenderer.renderer : EndpointButtonRenderer.defaultInstance;
                    cachedTertiary = (button.command == null) ? Command.defaultInstance : button.command;
                } else {
                    tertiaryRenderer = source.tertiaryRenderer;
                    if (tertiaryRenderer == null) {
                        tertiaryRenderer = RendererWrapper.defaultInstance;
                    }
                    // Reached only when the button check failed; this uses the same
                    // OptionalCommandHolder case value as the primary slot.
                    OptionalCommandHolder menu = (tertiaryRenderer.rendererCase == 111631903) ? (OptionalCommandHolder) tertiaryRenderer.renderer : OptionalCommandHolder.defaultInstance;
                    if ((menu.flags & 1) != 0) {
                        tertiaryRenderer = source.tertiaryRenderer;
                        if (tertiaryRenderer == null) {
                            tertiaryRenderer = RendererWrapper.defaultInstance;
                        }
                        menu = (tertiaryRenderer.rendererCase == 111631903) ? (OptionalCommandHolder) tertiaryRenderer.renderer : OptionalCommandHolder.defaultInstance;
                        cachedTertiary = (menu.command == null) ? Command.defaultInstance : menu.command;
                    } else {
                        tertiaryRenderer = source.tertiaryRenderer;
                        if (tertiaryRenderer == null) {
                            tertiaryRenderer = RendererWrapper.defaultInstance;
                        }
                        // rendererCase 114177671 marks an EndpointOverlayRenderer renderer.
                        EndpointOverlayRenderer overlay = (tertiaryRenderer.rendererCase == 114177671) ? (EndpointOverlayRenderer) tertiaryRenderer.renderer : EndpointOverlayRenderer.defaultInstance;
                        // Last fallback: if the overlay's bit 0 is also clear, no command is
                        // assigned and the transformer receives null.
                        if ((overlay.flags & 1) != 0) {
                            tertiaryRenderer = source.tertiaryRenderer;
                            if (tertiaryRenderer == null) {
                                tertiaryRenderer = RendererWrapper.defaultInstance;
                            }
                            overlay = (tertiaryRenderer.rendererCase == 114177671) ? (EndpointOverlayRenderer) tertiaryRenderer.renderer : EndpointOverlayRenderer.defaultInstance;
                            cachedTertiary = (overlay.command == null) ? Command.defaultInstance : overlay.command;
                        }
                    }
                }
            }
            cachedTertiary = (Command) transformer.apply(cachedTertiary);
        }
        return cachedTertiary;
    }

    /**
     * Follows the tertiary order exactly, but reads quaternaryRenderer and uses source bit 0x20
     * with quaternaryCommand for the direct path.
     */
    public Command getQuaternaryEndpoint() {
        if (cachedQuaternary == null) {
            EndpointContainer source = this.source;
            // Example: flags 0x28 has both 0x8 and 0x20 set, so the tertiary and quaternary slots
            // both take their direct commands.
            if ((source.flags & 0x20) != 0) {
                Command cmd = source.quaternaryCommand;
                cachedQuaternary = (cmd == null) ? Command.defaultInstance : cmd;
            } else {
                RendererWrapper quaternaryRenderer = source.quaternaryRenderer;
                if (quaternaryRenderer == null) {
                    quaternaryRenderer = RendererWrapper.defaultInstance;
                }
                EndpointButtonRenderer button = (quaternaryRenderer.rendererCase == 84996305) ? (EndpointButtonRenderer) quaternaryRenderer.renderer : EndpointButtonRenderer.defaultInstance;
                if ((button.flags & 1) != 0) {
                    quaternaryRenderer = source.quaternaryRenderer;
                    if (quaternaryRenderer == null) {
                        quaternaryRenderer = RendererWrapper.defaultInstance;
                    }
                    button = (quaternaryRenderer.rendererCase == 84996305) ? (EndpointButtonRenderer) quaternaryRenderer.renderer : EndpointButtonRenderer.defaultInstance;
                    cachedQuaternary = (button.command == null) ? Command.defaultInstance : button.command;
                } else {
                    quaternaryRenderer = source.quaternaryRenderer;
                    if (quaternaryRenderer == null) {
                        quaternaryRenderer = RendererWrapper.defaultInstance;
                    }
                    OptionalCommandHolder menu = (quaternaryRenderer.rendererCase == 111631903) ? (OptionalCommandHolder) quaternaryRenderer.renderer : OptionalCommandHolder.defaultInstance;
                    if ((menu.flags & 1) != 0) {
                        quaternaryRenderer = source.quaternaryRenderer;
                        if (quaternaryRenderer == null) {
                            quaternaryRenderer = RendererWrapper.defaultInstance;
                        }
                        menu = (quaternaryRenderer.rendererCase == 111631903) ? (OptionalCommandHolder) quaternaryRenderer.renderer : OptionalCommandHolder.defaultInstance;
                        cachedQuaternary = (menu.command == null) ? Command.defaultInstance : menu.command;
                    } else {
                        quaternaryRenderer = source.quaternaryRenderer;
                        if (quaternaryRenderer == null) {
                            quaternaryRenderer = RendererWrapper.defaultInstance;
                        }
                        EndpointOverlayRenderer overlay = (quaternaryRenderer.rendererCase == 114177671) ? (EndpointOverlayRenderer) quaternaryRenderer.renderer : EndpointOverlayRenderer.defaultInstance;
                        if ((overlay.flags & 1) != 0) {
                            quaternaryRenderer = source.quaternaryRenderer;
                            if (quaternaryRenderer == null) {
                                quaternaryRenderer = RendererWrapper.defaultInstance;
                            }
                            overlay = (quaternaryRenderer.rendererCase == 114177671) ? (EndpointOverlayRenderer) quaternaryRenderer.renderer : EndpointOverlayRenderer.defaultInstance;
                            cachedQuaternary = (overlay.command == null) ? Command.defaultInstance : overlay.command;
                        }
                    }
                }
            }
            cachedQuaternary = (Command) transformer.apply(cachedQuaternary);
        }
        return cachedQuaternary;
    }

}
