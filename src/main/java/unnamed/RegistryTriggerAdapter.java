/*
 * Keeps a registry of ad triggers keyed by each message's d id and activates registered ones
 * through a TriggerActivationHandler reached via the injected provider. handleTrigger rejects a
 * duplicate id, runs validateTrigger, stores the entry, calls onTriggerRegistered and then
 * activates at once if shouldActivate agrees. The base hooks do nothing and shouldActivate returns
 * false, so subclasses decide validation and timing and call activateTrigger or activateTriggers
 * themselves. Ids that aren't registered are logged as errors rather than thrown.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public class RegistryTriggerAdapter implements TriggerAdapter {
  final TriggerRegistry registry = new TriggerRegistry();

  final Provider provider;

  public RegistryTriggerAdapter(Provider provider) {
    this.provider = provider;
  }

  protected void validateTrigger(MainMessage msg, AbstractAdSlot slot, AdLayout layout) throws AdTriggerException {
  }

  protected boolean shouldActivate(MainMessage msg, AbstractAdSlot slot, AdRenderingResult result) {
    return false;
  }

  protected void onTriggerRemoved(MainMessage msg) {
  }

  protected final void activateTrigger(MainMessage msg) {
    // An unregistered id is only logged at ERROR in the ad category; nothing is activated.
    Optional entry = Optional.ofNullable((TriggerEntry) this.registry.entries.get(msg.d));
    if (entry.isEmpty()) {
      String msgId = msg.d;
      // An unknown e number falls back to TRIGGER_TYPE_UNSPECIFIED so the log line still shows a
      // type.
      AdTriggerType triggerType = AdTriggerType.forNumber(msg.e);
      if (triggerType == null) {
        triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
      }
      StringBuilder sb = new StringBuilder();
      sb.append("[Control flow] ");
      sb.append("Tried to activate trigger that isn't registered. Trigger ID: ");
      sb.append(msgId);
      sb.append(", Type: ");
      sb.append(triggerType.number);
      ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, sb.toString());
    } else {
      // The provider must be a DelegatingProvider whose delegate is set before any activation, or
      // this throws IllegalStateException.
      LinkedProvider delegate = ((DelegatingProvider) this.provider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      ((TriggerActivationHandler) delegate.get()).activate(Arrays.asList(((TriggerEntry) entry.get())));
    }
  }

  protected final void activateTriggers(List list) {
    // Registered entries are gathered first so the handler gets one activate call with all of
    // them, in list order.
    ArrayList triggerList = new ArrayList();
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      MainMessage msg = (MainMessage) iterator.next();
      Optional entry = Optional.ofNullable((TriggerEntry) this.registry.entries.get(msg.d));
      if (entry.isPresent()) {
        triggerList.add((TriggerEntry) entry.get());
      } else {
        AdTriggerType triggerType;
        String triggerId = msg.d;
        triggerType = AdTriggerType.forNumber(msg.e);
        if (triggerType == null) {
          triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[Control flow] ");
        sb.append("Tried to activate trigger that isn't registered. Trigger ID: ");
        sb.append(triggerId);
        sb.append(", Type: ");
        sb.append(triggerType.number);
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, sb.toString());
      }
    }
    // When none of the ids is registered, the handler is never fetched.
    if (!triggerList.isEmpty()) {
      LinkedProvider delegate = ((DelegatingProvider) this.provider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      ((TriggerActivationHandler) delegate.get()).activate(triggerList);
    }
  }

  @Override
  public final void handleTrigger(int priority, MainMessage msg, AbstractAdSlot slot, AdLayout layout, AdRenderingResult result) {
    try {
      // A second registration of the same id throws AdTriggerException with code 12, naming the
      // type and slot id, and leaves the stored entry as it was.
      if (this.registry.entries.containsKey(msg.d)) {
        AdTriggerType triggerType = AdTriggerType.forNumber(msg.e);
        if (triggerType == null) {
          triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        String slotId = slot.getSlotId();
        StringBuilder sb = new StringBuilder();
        sb.append("Tried to register duplicate trigger: ");
        sb.append(triggerType.number);
        sb.append(" for slot: ");
        sb.append(slotId);
        String errorString = sb.toString();
        throw new AdTriggerException(errorString, 12);
      }
      // validateTrigger runs before put, so a trigger it rejects is never stored.
      validateTrigger(msg, slot, layout);
      this.registry.entries.put(msg.d, new TriggerEntry(priority, msg, slot, layout));
      onTriggerRegistered(priority, msg, slot, result);
      // Activation comes after the put because activateTrigger looks the entry up in the registry.
      if (shouldActivate(msg, slot, result)) {
        activateTrigger(msg);
      }
    } catch (Throwable thrown) {
      // Checked AdTriggerException leaves unwrapped through sneakyThrow although handleTrigger
      // declares no checked exception.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void clearTrigger(MainMessage msg) {
    // The hook runs while the entry is still registered, so it can still look it up.
    onTriggerRemoved(msg);
    this.registry.entries.remove(msg.d);
  }

  protected void onTriggerRegistered(int priority, MainMessage msg, AbstractAdSlot slot, AdRenderingResult result) throws AdTriggerException {
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
