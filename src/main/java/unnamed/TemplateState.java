package unnamed;

/**
 * The template state a StripState pairs with an action strip. No caller in the tree shows a member
 * of it, so only the type is here.
 */
public final class TemplateState {
    private TemplateState() {
    }
}
