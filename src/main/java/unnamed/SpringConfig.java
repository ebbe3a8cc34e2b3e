package unnamed;

/**
 * Settings of a SpringAnimator's spring: its damping ratio and whether the value stays between
 * the start and the target.
 */
public final class SpringConfig {
    /** Damping ratio of the spring; 0 or less keeps the animation's own default. */
    public double dampingRatio;
    /** Whether the animated value is kept between its start and its target. */
    public boolean clampToBounds;
}
