package unnamed;

/** Tag set on an add-on pricing button; it stands for the pricing option the button offers. */
public final class PricingTag {
}
