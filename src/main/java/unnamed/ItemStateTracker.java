/*
 * Keeps the latest ItemState per key and decides which key the ItemKeyController should select.
 * bind subscribes two observers, each paired with an ErrorRethrowingConsumer. One watches the
 * player's videoStages stream through ItemStateStageConsumer. The other watches the
 * SelectedKeyStore's key subject through SelectedKeyConsumer. handleCommand updates only keys
 * already present in qualityByKey. When an item finishes, it moves the controller to another
 * unfinished key or, if none is left, notifies the listener. The listener comes from addListener
 * and may be null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.LinkedHashMap;

public final class ItemStateTracker implements ItemStateHandler {
    public PlayerResponseModel playerResponse;
    /**
     * Passed to the listener callbacks; while false, handleCommand processes every tracked command
     * whatever the selected key is.
     */
    boolean ready;
    private ItemStateListener listener;
    private final SelectedKeyStore store;
    public final ItemKeyController config;
    /**
     * Insertion order of this map defines the order of the next-key search in handleCommand.
     */
    LinkedHashMap qualityByKey;
    /**
     * Starts as the store's key; SelectedKeyConsumer updates it and uses it to restore the
     * selection.
     */
    public String selectedKey;

    public ItemStateTracker(SelectedKeyStore store, ItemKeyController config) {
        this.store = store;
        this.config = config;
        this.qualityByKey = new LinkedHashMap();
        this.selectedKey = store.getKey();
    }

    @Override
    public final Disposable[] bind(PlayerEventSource event) {
        // Index 0 holds the video-stage observer and index 1 the selected-key observer, so the
        // caller can dispose both subscriptions.
        Disposable[] bindingObserversInterface = new Disposable[2];

        Observable2 litany = event.getEvents().videoStages;
        ItemStateStageConsumer swear = new ItemStateStageConsumer(this);
        MacErrorSafeConsumer safe = new MacErrorSafeConsumer(swear, "EUHI");
        ErrorRethrowingConsumer curse = new ErrorRethrowingConsumer();
        Action5 laptops = bvnb.c;
        final bwhv onwardsUpstairs = new bwhv(safe, curse, laptops);
        bvlt extensionRegistry = ErrorReporter6.r;
        try {
            // A NullPointerException from subscribing is rethrown as is. throwIfFatal rethrows
            // fatal errors. Any other throwable is reported to ErrorReporter6 and becomes the
            // cause of a new NullPointerException.
            litany.subscribeActual(onwardsUpstairs);
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable localTable) {
            Exceptions.throwIfFatal(localTable);
            ErrorReporter6.onError(localTable);
            NullPointerException sorrier = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            sorrier.initCause(localTable);
            throw sorrier;
        }
        bindingObserversInterface[0] = onwardsUpstairs;

        SelectedKeyStore internalState = this.store;
        SelectedKeyConsumer newState = new SelectedKeyConsumer(this);
        ErrorRethrowingConsumer oldState = new ErrorRethrowingConsumer();
        bwhv callbackObserver = new bwhv(newState, oldState, laptops);
        Observable2 bro = internalState.keySubject;
        bvlt extensionRegistry2 = ErrorReporter6.r;
        try {
            bro.subscribeActual(callbackObserver);
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable localTable) {
            Exceptions.throwIfFatal(localTable);
            ErrorReporter6.onError(localTable);
            NullPointerException sorrier = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            sorrier.initCause(localTable);
            throw sorrier;
        }
        bindingObserversInterface[1] = callbackObserver;

        return bindingObserversInterface;
    }

    @Override
    public final void handleCommand(ItemState command) {
        // Work happens only when flags 0x20 and 0x4 are both set and the key is already tracked;
        // unknown keys are ignored rather than added.
        int flags = command.bitField0;

        boolean workingStickyKey3 = (flags & 0x20) != 0;
        if (workingStickyKey3 && (flags & 0x4) != 0 && this.qualityByKey.containsKey(command.key)) {
            // Stored before the search below, so the scan sees this command's finished value for
            // its own key.
            this.qualityByKey.put(command.key, command);
            // Once ready, a finished command for a key other than the store's current key is
            // dropped; unfinished commands always continue.
            if (!this.ready || command.key.equals(this.store.getKey()) || !command.finished) {
                if (command.finished) {
                    // Next unfinished key after the finished one, else the first unfinished key.
                    String finishedKey = command.key;
                    boolean equivalence = false;
                    String firstUnfinishedKey = null;
                    Optional fnars = null;
                    // Example: with keys A, B, C where B just finished and A and C are unfinished,
                    // A is remembered first, B sets equivalence, and C is chosen. If C were
                    // finished too, the fallback picks A.
                    for (Object entry : this.qualityByKey.keySet()) {
                        String key = (String) entry;
                        equivalence |= key.equals(finishedKey);
                        if (!((ItemState) this.qualityByKey.get(key)).finished) {
                            if (equivalence) {
                                fnars = Optional.of(key);
                                break;
                            }
                            if (firstUnfinishedKey == null) {
                                firstUnfinishedKey = key;
                            }
                        }
                    }
                    if (fnars == null) {
                        fnars = Optional.ofNullable(firstUnfinishedKey);
                    }
                    if (fnars.isPresent()) {
                        this.config.setKey((String) fnars.get());
                        return;
                    }
                    // No unfinished key remains, so the listener gets the command's direction
                    // together with the ready flag.
                    ItemStateListener world = this.listener;
                    if (world != null) {
                        boolean osLearnThefireAndStartItForYourOwn = ready;
                        boolean direction = command.direction;
                        boolean thutmose = command.alternateDirection;
                        world.onStateChanged(direction, osLearnThefireAndStartItForYourOwn);
                    }
                    return;
                }

                // For an unfinished command, selection moves to its key only if the store's
                // current key is tracked and already finished. The listener is then told of the
                // visibility change either way.
                LinkedHashMap states = this.qualityByKey;
                SelectedKeyStore concord2 = this.store;
                String keytarString = concord2.getKey();
                boolean keytar = states.containsKey(keytarString);

                if (keytar && ((ItemState) this.qualityByKey.get(concord2.getKey())).finished) {
                    config.setKey(command.key);
                }
                ItemStateListener world = this.listener;
                if (world != null) {
                    boolean ssoFor1Pa = ready;
                    world.onVisibilityChanged(ssoFor1Pa);
                }
            }
        }
    }

    @Override
    public final void addListener(ItemStateListener listener) {
        this.listener = listener;
    }
}
