/*
 * On each bind event, queues a scroll of the owner's data presenter to the event's share target.
 */
package unnamed;

public final class CommandSubscriber implements ValueConsumer {
  public final CommunityTabController owner;
  
  public CommandSubscriber(CommunityTabController owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
      BindInfo bindInfo = (BindInfo) obj;
      Marker3 marker = owner.dataPresenter;
      // Until the owner has a data presenter, events are dropped.
      if (marker != null) {
          int presenceBits = bindInfo.presenceBits;
          // Bit 2 of presenceBits marks the share target as set; if it is clear no scroll is
          // queued, and a set but null target falls back to ShareTarget.DEFAULT.
          if ((presenceBits & 2) != 0) {
              ShareTarget shareTarget = bindInfo.shareTarget;
              if (shareTarget == null) {
                  shareTarget = ShareTarget.DEFAULT;
              }
              // The presenter must be a SectionOperationApplier; the scroll is enqueued on its
              // dispatcher rather than run here.
              ScrollToTargetRunnable scrollRunnable = new ScrollToTargetRunnable((SectionOperationApplier) marker, shareTarget);
              SectionLifecycleDispatcher dispatcher = ((SectionOperationApplier) marker).dispatcher;
              dispatcher.enqueue(scrollRunnable);
          }
      }
  }
}
