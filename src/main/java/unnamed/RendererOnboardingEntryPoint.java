package unnamed;

/**
 * One of the renderer entry points that BaseTooltipRenderer gathers. None of its users call anything
 * through it, so it declares no members.
 */
public interface RendererOnboardingEntryPoint {
}
