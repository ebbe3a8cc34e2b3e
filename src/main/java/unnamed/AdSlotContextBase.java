package unnamed;

/** The supertype of AdSlotContext, the dependencies an ad slot's playbacks are created with. */
public interface AdSlotContextBase extends AdSlotHost {
}
