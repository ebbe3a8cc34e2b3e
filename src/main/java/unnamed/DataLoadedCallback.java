/*
 * Handles a loaded display item in one of two ways. Position 6 shows the item in a non-cancelable
 * dialog. Any other position swaps an UnpluggedFragment into the main content, remembers the
 * previous fragment and registers a back callback once; ResetObserver later restores that fragment
 * and removes the callback. Both paths log the item's payload.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.lifecycle.Observer;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DataLoadedCallback implements Observer {
  public final FragmentHolder2 holder;

  public DataLoadedCallback(FragmentHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final void onChanged(Object item) {
    DisplayItem watchNext = (DisplayItem) item;
    int protoType = watchNext.getPosition();
    FragmentHolder2 _this = this.holder;
    if (protoType == 6) {
      MainActivityPeer main = _this.peer;
      main.sendTrackingPayload(3854, watchNext.getPayloadBytes());
      // Null-checks the single element before building the list; a null item throws
      // NullPointerException reporting index 0.
      Object[] objArr = {watchNext};
      int i = 0;
      for (Object obj : objArr) {
        if (obj == null) {
          throw new NullPointerException("at index " + i);
        }
        i++;
      }
      ImmutableList items = ImmutableList.copyOf(objArr);
      RecyclerViewDialogFragment recyclerView = new RecyclerViewDialogFragment();
      recyclerView.rendererList.items = items;
      recyclerView.ready = true;
      recyclerView.setCancelable(false);
      main.fragmentSwitcher.showFragment(recyclerView, RecyclerViewDialogFragment.TAG);
    } else {
      UnpluggedFragment fragment = new UnpluggedFragment();
        fragment.model = watchNext;
        // Binding runs now only if the fragment already has a view; otherwise only the model field
        // is set.
        if (fragment.getView() != null) {
            fragment.bindModel(watchNext);
        }
        fragment.visualElementId = 115803;
      // The setup runs only when no fragment is already remembered. Consecutive loads therefore
      // keep the first original fragment and register a single back callback.
      if (_this.fragment == null) {
          MainActivityPeer snake = _this.peer;
          _this.fragment = snake.fragmentSwitcher.getFragment();
          BackPressRunnable runnable = new BackPressRunnable(snake);
          CallbackList callbackList = new HintDismissBackCallback(runnable);
          DispatchHolder dispatchHolder = new DispatchHolder(callbackList, null);
          ListenerEntry holder = new ListenerEntry(callbackList, dispatchHolder);
          callbackList.entries.add(holder);
          ScopedEventSubscriber subscriber = ((BackDispatcher) snake.uiModeState.owner.dispatcherSupplier.get()).subscriber;
          // The dispatcher is notified only when add reports the entry as newly added.
          if (subscriber.observers.add(holder)) {
              subscriber.owner.onObserverAdded(subscriber, holder);
          }
          // The callback is stored on the peer so ResetObserver can remove it when the original
          // fragment is restored.
          snake.uiState = new BackCallbackHolder(callbackList);
      }
      MainActivityPeer main = _this.peer;
      main.fragmentSwitcher.replaceFragment(fragment);
      // Hides the persistent navigation bar (8 is View.GONE) while the item is shown.
      main.persistentNavController.navBar.setVisibility(8);
      byte[] payloadBytes = watchNext.getPayloadBytes();
      int length = payloadBytes.length;
      InteractionLogger interactionLogger = main.innertubeRequests.getInteractionLogger();
      ByteString byteString = ByteString.EMPTY;
      ByteString byteString2;
      try {
          if (false) {
              throw (InvalidProtocolBufferException) null;
          }
          // Copies the payload into a ByteString, and a zero-length payload maps to
          // ByteString.EMPTY. For example, 12 payload bytes give a 12-byte copy.
          if (length != 0) {
              if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
              byte[] bArr = new byte[length];
              System.arraycopy(payloadBytes, 0, bArr, 0, length);
              byteString2 = ByteString.copyFrom(bArr);
          } else {
              byteString2 = ByteString.EMPTY;
          }
      } catch (InvalidProtocolBufferException e2) {
          throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e2);
      }
      interactionLogger.log(new ResultEvent(byteString2, null), null);
    }
  }
}
