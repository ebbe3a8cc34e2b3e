package unnamed;

/**
 * Resolver for endpoints, utilizing a cached transformer.
 */
public final class EndpointResolver {
    private final EndpointContainer source;
    /**
     * Each cache stays null until its getter resolves it, and setting a field back to null makes
     * the next call resolve and transform it again.
     */
    public Command cachedPrimary;
    public Command cachedSecondary;
    /**
     * Replacing the transformer does not transform again any command that is already cached.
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
        // There is no synchronization, so first calls made at the same time may each resolve the
        // command and each apply the transformer.
        if (cachedPrimary == null) {
            EndpointContainer source = this.source;
            RendererWrapper primaryRenderer = source.primaryRenderer;
            // A missing renderer falls back to defaultInstance so that the payload checks below
            // never dereference null.
            if (primaryRenderer == null) {
                // Default instance
                primaryRenderer = RendererWrapper.defaultInstance;
            }
            // payloadCase 111631903 marks a MenuRenderer payload, and any other case reads the
            // default MenuRenderer.
            MenuRenderer menuRenderer = (primaryRenderer.payloadCase == 111631903) ? (MenuRenderer) primaryRenderer.payload : MenuRenderer.defaultInstance;
            // Unlike the other endpoints, the primary one has no explicit command field and looks
            // only at the menu renderer.
            if ((menuRenderer.flags & 1) != 0) {
                RendererWrapper primaryRenderer2 = source.primaryRenderer;
                if (primaryRenderer2 == null) {
                    primaryRenderer2 = RendererWrapper.defaultInstance;
                }
                MenuRenderer menuRenderer2 = (primaryRenderer2.payloadCase == 111631903) ? (MenuRenderer) primaryRenderer2.payload : MenuRenderer.defaultInstance;
                cachedPrimary = (menuRenderer2.command == null) ? Command.defaultInstance : menuRenderer2.command;
            }
            // When the menu flag is clear this passes null, so the transformer must accept null,
            // and a null result leaves the cache unset so it is resolved again on the next call.
            Command resolved = (Command) transformer.apply(cachedPrimary);
            cachedPrimary = resolved;
        }
        return cachedPrimary;
    }

    public Command getSecondaryEndpoint() {
        if (cachedSecondary == null) {
            EndpointContainer source = this.source;
            // An explicit secondaryCommand, marked by flag bit 2, takes precedence over the button
            // in the primary renderer.
            if ((source.flags & 2) != 0) {
                Command cmd = source.secondaryCommand;
                cachedSecondary = (cmd == null) ? Command.defaultInstance : cmd;
            } else {
                RendererWrapper primaryRenderer = source.primaryRenderer;
                if (primaryRenderer == null) {
                    primaryRenderer = RendererWrapper.defaultInstance;
                }
                // payloadCase 84996305 marks a ButtonRenderer payload.
                ButtonRenderer button = (primaryRenderer.payloadCase == 84996305) ? (ButtonRenderer) primaryRenderer.payload : ButtonRenderer.defaultInstance;
                if ((button.flags & 1) != 0) {
                    primaryRenderer = source.primaryRenderer;
                    if (primaryRenderer == null) {
                        primaryRenderer = RendererWrapper.defaultInstance;
                    }
                    button = (primaryRenderer.payloadCase == 84996305) ? (ButtonRenderer) primaryRenderer.payload : ButtonRenderer.defaultInstance;
                    cachedSecondary = (button.command == null) ? Command.defaultInstance : button.command;
                }
            }
            // This line is also reached when neither source applies, and then it passes null to
            // the transformer.
            cachedSecondary = (Command) transformer.apply(cachedSecondary);
        }
        return cachedSecondary;
    }

    public Command getTertiaryEndpoint() {
        if (cachedTertiary == null) {
            EndpointContainer source = this.source;
            // The order is tertiaryCommand when flag bit 8 is set, otherwise the button, menu and
            // overlay of the tertiary renderer, each only when its flag bit 1 is set.
            if ((source.flags & 8) != 0) {
                Command cmd = source.tertiaryCommand;
                cachedTertiary = (cmd == null) ? Command.defaultInstance : cmd;
            } else {
                RendererWrapper tertiaryRenderer = source.tertiaryRenderer;
                if (tertiaryRenderer == null) {
                    tertiaryRenderer = RendererWrapper.defaultInstance;
                }
                ButtonRenderer button = (tertiaryRenderer.payloadCase == 84996305) ? (ButtonRenderer) tertiaryRenderer.payload : ButtonRenderer.defaultInstance;
                if ((button.flags & 1) != 0) {
                    tertiaryRenderer = source.tertiaryRenderer;
                    if (tertiaryRenderer == null) {
                        tertiaryRenderer = RendererWrapper.defaultInstance;
                    }
                    button = (tertiaryRenderer.payloadCase == 84996305) ? (ButtonRenderer) tertiaryRenderer.payload : ButtonRenderer.defaultInstance;
                    // A button with bit 1 set but no command still gives Command.defaultInstance,
                    // so the menu and overlay are not looked at.
                    cachedTertiary = (button.command == null) ? Command.defaultInstance : button.command;
                } else {
                    tertiaryRenderer = source.tertiaryRenderer;
                    if (tertiaryRenderer == null) {
                        tertiaryRenderer = RendererWrapper.defaultInstance;
                    }
                    MenuRenderer menu = (tertiaryRenderer.payloadCase == 111631903) ? (MenuRenderer) tertiaryRenderer.payload : MenuRenderer.defaultInstance;
                    if ((menu.flags & 1) != 0) {
                        tertiaryRenderer = source.tertiaryRenderer;
                        if (tertiaryRenderer == null) {
                            tertiaryRenderer = RendererWrapper.defaultInstance;
                        }
                        menu = (tertiaryRenderer.payloadCase == 111631903) ? (MenuRenderer) tertiaryRenderer.payload : MenuRenderer.defaultInstance;
                        cachedTertiary = (menu.command == null) ? Command.defaultInstance : menu.command;
                    } else {
                        tertiaryRenderer = source.tertiaryRenderer;
                        if (tertiaryRenderer == null) {
                            tertiaryRenderer = RendererWrapper.defaultInstance;
                        }
                        // payloadCase 114177671 marks an OverlayRenderer payload.
                        OverlayRenderer overlay = (tertiaryRenderer.payloadCase == 114177671) ? (OverlayRenderer) tertiaryRenderer.payload : OverlayRenderer.defaultInstance;
                        if ((overlay.flags & 1) != 0) {
                            tertiaryRenderer = source.tertiaryRenderer;
                            if (tertiaryRenderer == null) {
                                tertiaryRenderer = RendererWrapper.defaultInstance;
                            }
                            overlay = (tertiaryRenderer.payloadCase == 114177671) ? (OverlayRenderer) tertiaryRenderer.payload : OverlayRenderer.defaultInstance;
                            cachedTertiary = (overlay.command == null) ? Command.defaultInstance : overlay.command;
                        }
                    }
                }
            }
            // If no source matched, the transformer receives null.
            cachedTertiary = (Command) transformer.apply(cachedTertiary);
        }
        return cachedTertiary;
    }

    public Command getQuaternaryEndpoint() {
        if (cachedQuaternary == null) {
            EndpointContainer source = this.source;
            // The order is the same as for the tertiary endpoint, but it is keyed by flag bit 0x20
            // and the quaternary renderer.
            if ((source.flags & 0x20) != 0) {
                Command cmd = source.quaternaryCommand;
                cachedQuaternary = (cmd == null) ? Command.defaultInstance : cmd;
            } else {
                RendererWrapper quaternaryRenderer = source.quaternaryRenderer;
                if (quaternaryRenderer == null) {
                    quaternaryRenderer = RendererWrapper.defaultInstance;
                }
                ButtonRenderer button = (quaternaryRenderer.payloadCase == 84996305) ? (ButtonRenderer) quaternaryRenderer.payload : ButtonRenderer.defaultInstance;
                if ((button.flags & 1) != 0) {
                    quaternaryRenderer = source.quaternaryRenderer;
                    if (quaternaryRenderer == null) {
                        quaternaryRenderer = RendererWrapper.defaultInstance;
                    }
                    button = (quaternaryRenderer.payloadCase == 84996305) ? (ButtonRenderer) quaternaryRenderer.payload : ButtonRenderer.defaultInstance;
                    cachedQuaternary = (button.command == null) ? Command.defaultInstance : button.command;
                } else {
                    quaternaryRenderer = source.quaternaryRenderer;
                    if (quaternaryRenderer == null) {
                        quaternaryRenderer = RendererWrapper.defaultInstance;
                    }
                    MenuRenderer menu = (quaternaryRenderer.payloadCase == 111631903) ? (MenuRenderer) quaternaryRenderer.payload : MenuRenderer.defaultInstance;
                    if ((menu.flags & 1) != 0) {
                        quaternaryRenderer = source.quaternaryRenderer;
                        if (quaternaryRenderer == null) {
                            quaternaryRenderer = RendererWrapper.defaultInstance;
                        }
                        menu = (quaternaryRenderer.payloadCase == 111631903) ? (MenuRenderer) quaternaryRenderer.payload : MenuRenderer.defaultInstance;
                        cachedQuaternary = (menu.command == null) ? Command.defaultInstance : menu.command;
                    } else {
                        quaternaryRenderer = source.quaternaryRenderer;
                        if (quaternaryRenderer == null) {
                            quaternaryRenderer = RendererWrapper.defaultInstance;
                        }
                        OverlayRenderer overlay = (quaternaryRenderer.payloadCase == 114177671) ? (OverlayRenderer) quaternaryRenderer.payload : OverlayRenderer.defaultInstance;
                        if ((overlay.flags & 1) != 0) {
                            quaternaryRenderer = source.quaternaryRenderer;
                            if (quaternaryRenderer == null) {
                                quaternaryRenderer = RendererWrapper.defaultInstance;
                            }
                            overlay = (quaternaryRenderer.payloadCase == 114177671) ? (OverlayRenderer) quaternaryRenderer.payload : OverlayRenderer.defaultInstance;
                            cachedQuaternary = (overlay.command == null) ? Command.defaultInstance : overlay.command;
                        }
                    }
                }
            }
            // A null result from the transformer leaves the cache unset, so this block runs again
            // on the next call.
            cachedQuaternary = (Command) transformer.apply(cachedQuaternary);
        }
        return cachedQuaternary;
    }

}
