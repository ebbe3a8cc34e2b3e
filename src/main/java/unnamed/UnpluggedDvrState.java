package unnamed;

/**
 * The DVR state of an unplugged entity, as SpoilerModeProtoMapper reads it. Written from its
 * callers as a type only: its constants and their order appear nowhere in the tree, so users that
 * name a constant or a number stay out.
 */
public enum UnpluggedDvrState {
}
