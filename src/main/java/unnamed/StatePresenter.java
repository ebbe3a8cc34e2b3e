/*
 * Applies a new AdSkipButtonState to a CounterViewHolder and an InteractionLogger by comparing
 * each part of it with the state held in the inherited adapter field. updateFromModel checks the
 * parts in a fixed order: skip state and forced visibility, the countdown text, the overlay
 * extension with its accessory logging, the experiment extension, and finally a server-config
 * gate. Remote settings come from a LoadingConfigSource. Its cached config is used when present;
 * otherwise the calling thread blocks on the config future for its first value. The adapter, view
 * and needsUpdate fields come from BaseAdBinder, and forceUpdate can be set from outside to force
 * visibility.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class StatePresenter extends BaseAdBinder {
	/**
	 * Built once in the static initializer and passed to the dispatcher of every instance.
	 */
	private static final ConfigRequest defaultCallback;
	/**
	 * ORed with the new state's forced-visible flag when updateFromModel calls setState, so
	 * setting it forces visibility whatever the state says.
	 */
	public boolean forceUpdate;
	/**
	 * Receives trackElement and logElement calls for accessory elements found in the overlay and
	 * experiment extensions.
	 */
	private final InteractionLogger renderer;
	private final AdPlaybackState config;
	/**
	 * May be null; every config read in updateFromModel then falls back to
	 * ServerConfig.DEFAULT_INSTANCE instead of loading anything.
	 */
	private final LoadingConfigSource settings;
	/**
	 * Its configSource is read at the start of updateFromModel to check the boolean experiment
	 * flag that decides how overlay logging exits.
	 */
	private final ConfigDispatcher dispatcher;
	static {
		defaultCallback = new DefaultCallback();
	}

	/**
	 * The base class receives a default-built AdSkipButtonState, so the first updateFromModel
	 * compares against an all-default state. The dispatcher is built from the shared default
	 * callback and the same settings source.
	 */
	public StatePresenter(InteractionLogger renderer, AdPlaybackState config, LoadingConfigSource settings) {
		super(AdSkipButtonState.builder().build());
		this.renderer = renderer;
		this.config = config;
		this.settings = settings;
		ConfigRequest callback = StatePresenter.defaultCallback;
		Executor executor = ConfigCore.directExecutor;
		ConfigDispatcher ret = new ConfigDispatcher(callback, settings);
		this.dispatcher = ret;
	}
	
	/**
	 * Returns the experiment extension of the state's renderer, using the default holder when
	 * experimentHolder is null. A null result means the extension is absent, which differs from a
	 * present but empty entry; that case yields the extension's defaultValue. The lookup sorts the
	 * entry array on demand, unwraps a lazy value, and converts the stored form with fromStored.
	 */
	private static final ExperimentMessage getStateExtension(AdSkipButtonState state) {
        state.getRenderer();
        ProtoConfig protoConfig = state.getRenderer().experimentHolder;
        if(protoConfig == null) {
            protoConfig = ProtoConfig.DEFAULT_INSTANCE;
        }

        ExtensionKey fdExt = ExperimentsProtoExtensions.extension;
        ExtensionKey type = GeneratedMessageLite.checkIsLite(fdExt);
        // The extension key must belong to the ProtoConfig message type; any other key makes this
        // throw IllegalArgumentException instead of reading a wrong field.
        if(type.containingDefault != protoConfig.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // The presence check is made first, so an absent extension returns null without touching
        // the entry array.
        boolean has = protoConfig.extensions.has(type.descriptor);
        ExperimentMessage retVal = null;
        Object value = null;
        if(has) {
            ProtoConfig extensionHolder = state.getRenderer().experimentHolder;
            if(extensionHolder == null) {
                extensionHolder = ProtoConfig.DEFAULT_INSTANCE;
            }

            ExtensionKey type2 = GeneratedMessageLite.checkIsLite(fdExt);
            if(type2.containingDefault != extensionHolder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            ExtensionFields fields = extensionHolder.extensions;
            ExtensionFieldInfo descriptor = type2.descriptor;
            SortedEntryArray entries = fields.entries;
            // Entries are sorted in place before the index lookup unless they are already sorted
            // or frozen, so the lookup sees them in order.
            if(!entries.sorted && !entries.frozen) {
                entries.sort();
            }
            int index = entries.indexOf(descriptor);
            // A negative index means there is no stored entry; value stays null and the default
            // value is returned at the end.
            if(index >= 0) {
                value = ((ArrayEntry)entries.entries[index]).value;
            }
            // Lazily parsed values fall back to their raw form when parsing fails
            if(value instanceof LazyField) {
                LazyField lazyValue = (LazyField)value;
                value = lazyValue;
                try {
                    if(false) {
                        throw (InvalidProtocolBufferException)null;
                    }
                    // If parsing the lazy value throws InvalidProtocolBufferException, the raw stored form is
                    // used instead.
                    value = lazyValue.parsed;
                }
                catch(InvalidProtocolBufferException parseError) {
                    byte flag = lazyValue.header.flag;
                    value = lazyValue.raw;
                }
            }
            // A null value gives the extension's defaultValue; anything else goes through
            // fromStored to become an ExperimentMessage.
            retVal = (ExperimentMessage)(value == null ? type2.defaultValue : type2.fromStored(value));
            value = retVal;
        }
        return retVal;
    }
	
	/**
	 * Chooses the accessory element to log for an overlay. When bit value 8 of bitField is set,
	 * the element is built from the overlay's own elementData. Otherwise it is built from the
	 * state's logging data, but only if that data has flag bit 1 set. A null overlay, or neither
	 * bit set, gives null. For example, bitField 0x8 uses elementData, while bitField 0x2 with
	 * logging flags 0x1 uses the logging data.
	 */
	private static final LoggedElement buildAccessoryInfo(OverlayInfo overlayInfo, AdSkipButtonState att) {
        AccessoryElement retVal = null;
        if(overlayInfo != null) {
            if((overlayInfo.bitField & 8) != 0) {
                retVal = new AccessoryElement(overlayInfo.elementData, null);
            }
            else if((att.getLoggingData().flags & 1) != 0) {
                retVal = new AccessoryElement(att.getLoggingData());
            }
        }
        return retVal;
    }

    /**
     * Same lookup as getStateExtension, but it reads overlayHolder with the overlay extension key.
     * It returns null when the extension is absent and the default value when the entry exists
     * without a value.
     */
    private static final OverlayInfo getOverlayExtension(AdSkipButtonState state) {
        state.getRenderer();
        ProtoConfig protoConfig = state.getRenderer().overlayHolder;
        if(protoConfig == null) {
            protoConfig = ProtoConfig.DEFAULT_INSTANCE;
        }

        ExtensionKey fdExt = OverlayExtensionKey.extension;
        ExtensionKey type = GeneratedMessageLite.checkIsLite(fdExt);
        if(type.containingDefault != protoConfig.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        boolean has = protoConfig.extensions.has(type.descriptor);
        OverlayInfo retVal = null;
        Object value = null;
        if(has) {
            ProtoConfig extensionHolder = state.getRenderer().overlayHolder;
            if(extensionHolder == null) {
                extensionHolder = ProtoConfig.DEFAULT_INSTANCE;
            }

            ExtensionKey type2 = GeneratedMessageLite.checkIsLite(fdExt);
            if(type2.containingDefault != extensionHolder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            ExtensionFields fields = extensionHolder.extensions;
            ExtensionFieldInfo descriptor = type2.descriptor;
            SortedEntryArray entries = fields.entries;
            if(!entries.sorted && !entries.frozen) {
                entries.sort();
            }
            int index = entries.indexOf(descriptor);
            if(index >= 0) {
                value = ((ArrayEntry)entries.entries[index]).value;
            }
            // Lazily parsed values fall back to their raw form when parsing fails
            if(value instanceof LazyField) {
                LazyField lazyValue = (LazyField)value;
                value = lazyValue;
                try {
                    if(false) {
                        throw (InvalidProtocolBufferException)null;
                    }
                    value = lazyValue.parsed;
                }
                catch(InvalidProtocolBufferException parseError) {
                    byte flag = lazyValue.header.flag;
                    value = lazyValue.raw;
                }
            }
            retVal = (OverlayInfo)(value == null ? type2.defaultValue : type2.fromStored(value));
            value = retVal;
        }
        return retVal;
    }

	@Override
	public final void bind() {
		
	}

	/**
	 * Applies presenter, the new state, against the state held in adapter. The boolean argument
	 * starts as the caller's container-height flag and is then reused as the working "log now"
	 * decision, so its value at the end depends on every branch before it. The method blocks
	 * whenever a config read finds no cached config.
	 */
	public final void updateFromModel(AdSkipButtonState presenter, boolean adContainerHeightChanged) {
		if(presenter.getPlacement() != ((AdSkipButtonState)this.adapter).getPlacement()) {
			CounterViewHolder adapter = (CounterViewHolder)this.view;
		}
		
		if(!presenter.getButtonText().equals(((AdSkipButtonState)this.adapter).getButtonText())) {
			CounterViewHolder adapter1 = (CounterViewHolder)this.view;
		}
		
		FlagValues updateInfo = this.dispatcher;
		int newOffset = updateInfo.startOffset + 6;
		if(newOffset >= 0) {
			boolean loadedEarly = ConfigCore.state.loaded;
		}
		ConfigLoadState configState = ConfigCore.state;
		boolean loaded = configState.loaded;
		LoadingConfigSource holder = updateInfo.configSource;
		// The block is left early when the boolean experiment flag with the id used below is on;
		// the same flag is checked again at the end of the overlay branch.
		flagCheck: {
			if(holder != null) {
				RemoteConfig remoteConfig;
				// Config read pattern repeated throughout this method: with no cached config, a
				// FirstValueObserver subscribes to configFuture and blockingGet waits for the
				// first value, and a null value becomes RemoteConfig.DEFAULT_INSTANCE. A
				// NullPointerException passes through unchanged. A fatal throwable is rethrown by
				// throwIfFatal, and any other is reported to ErrorReporter6 and then thrown as the
				// cause of a new NullPointerException.
				if(holder.config == null) {
					bvkf configLoader = holder.configFuture;
					Object fallback = RemoteConfig.DEFAULT_INSTANCE;
					BlockingObserver result = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.subscribeHook;
						configLoader.e(result);
					}
					catch(NullPointerException error) {
						throw error;
					}
					catch(Throwable error) {
						Exceptions.throwIfFatal(error);
						ErrorReporter6.onError(error);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(error);
						throw npe;
					}
					Object value = result.blockingGet();
					remoteConfig = (RemoteConfig)(value != null ? value : fallback);
				}
				else {
					remoteConfig = holder.config;
				}

				ExperimentConfig pe1 = remoteConfig.experiments;
				if(pe1 == null) {
					// Missing experiments fall back to the default instance, so the flag lookup
					// below never runs on null.
					pe1 = ExperimentConfig.DEFAULT_INSTANCE;
				}

				pe1.getClass();
				ExperimentFlag flag = (ExperimentFlag)pe1.flags.get(45878461L);
				if(flag == null) {
					flag = null;
				}
				// The flag counts only when its valueCase is 1, where value is read as a Boolean
				// and is true. A missing flag or a different value case leaves the block normally.
				if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
					break flagCheck;
				}
			}

			if(!presenter.getButtonText().equals(((AdSkipButtonState)this.adapter).getButtonText())) {
				CounterViewHolder adapter2 = (CounterViewHolder)this.view;
			}
		}

		// setState runs only when the state or the forced-visible flag differs from the held
		// state. Its second argument is true if either forceUpdate or the new forced-visible flag
		// is set.
		if(((AdSkipButtonState)this.adapter).getState() != presenter.getState() || ((AdSkipButtonState)this.adapter).isForcedVisible() != presenter.isForcedVisible()) {
			((CounterViewHolder)this.view).setState(presenter.getState(), this.forceUpdate || presenter.isForcedVisible());
		}

		if(presenter.getStyle() != ((AdSkipButtonState)this.adapter).getStyle()) {
			CounterViewHolder adapter3 = (CounterViewHolder)this.view;
		}

		int button = presenter.getRemainingMillis();
		// A remaining time of -1 means none is known and is never shown. The countdown text is
		// updated only in state 0, and only when the time differs from the held state.
		if(button != ((AdSkipButtonState)this.adapter).getRemainingMillis() && button != -1) {
			if(presenter.getState() == 0) {
				CounterViewHolder adapter4 = (CounterViewHolder)this.view;
				// Round the remaining milliseconds up to whole seconds
				int roundedMillis = presenter.getRemainingMillis() + 999;
				Context context = adapter4.context;
				Resources resources = context.getResources();
				int seconds = roundedMillis / 1000;
				Integer v4 = seconds;
				Object[] formatArgs = {v4};
				Object[] quantityArgs = {v4};
				// The same seconds value fills the display string and serves as the quantity of
				// the plural content description, so the text and its accessibility reading always
				// agree.
				String string = resources.getString(2132018629, formatArgs);
				TextView tv = adapter4.textView;
				tv.setText(string);
				tv.setContentDescription(context.getResources().getQuantityString(2131886084, seconds, quantityArgs));
			}
		}

		int skipOffset = presenter.getSkipOffsetMillis();
		if(skipOffset != ((AdSkipButtonState)this.adapter).getSkipOffsetMillis() && skipOffset != -1) {
			CounterViewHolder adapter6 = (CounterViewHolder)this.view;
		}

		((AdSkipButtonState)this.adapter).validate();
		// Objects.equals treats two nulls as equal, so an overlay that stays absent takes the
		// unchanged branch below.
		OverlayInfo stateWithStartOffset = getOverlayExtension(presenter);
		overlayUpdate: {
			if(!Objects.equals(getOverlayExtension(((AdSkipButtonState)this.adapter)), stateWithStartOffset)) {
				CounterViewHolder adapter7 = (CounterViewHolder)this.view;
				if(stateWithStartOffset != null) {
					// Same choice as buildAccessoryInfo: use elementData when bit 8 is set, else
					// the logging data when flag bit 1 is set, else none.
					AccessoryElement v14;
					if((stateWithStartOffset.bitField & 8) != 0) {
						v14 = new AccessoryElement(stateWithStartOffset.elementData, null);
					}
					else if((presenter.getLoggingData().flags & 1) != 0) {
						v14 = new AccessoryElement(presenter.getLoggingData());
					}
					else {
						v14 = null;
					}

					if(v14 != null) {
						// Only an element built from logging data is tracked. It is logged here
						// right away when immediateLogging is on and the argument flag is true;
						// otherwise the flag is left unchanged for the second check below.
						if((stateWithStartOffset.bitField & 8) == 0) {
							InteractionLogger loggableElement = this.renderer;
							loggableElement.trackElement(v14);
							LoadingConfigSource repeater = this.settings;
							ServerConfig serverConfig;
							if(repeater != null) {
								RemoteConfig remoteConfig;
								if(repeater.config == null) {
									bvkf configLoader = repeater.configFuture;
									Object fallback = RemoteConfig.DEFAULT_INSTANCE;
									BlockingObserver result = new FirstValueObserver();
									try {
										SubscribeHook hook = ErrorReporter6.subscribeHook;
										configLoader.e(result);
									}
									catch(NullPointerException error) {
										throw error;
									}
									catch(Throwable error) {
										Exceptions.throwIfFatal(error);
										ErrorReporter6.onError(error);
										NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
										npe.initCause(error);
										throw npe;
									}
									Object value = result.blockingGet();
									remoteConfig = (RemoteConfig)(value != null ? value : fallback);
								}
								else {
									remoteConfig = repeater.config;
								}

								// Each config lookup is done again for the second read, so with no
								// cached config it subscribes to the future and blocks once more.
								if(remoteConfig != null) {
									RemoteConfig currentConfig;
									if(repeater.config == null) {
										bvkf configLoader = repeater.configFuture;
										Object fallback = RemoteConfig.DEFAULT_INSTANCE;
										BlockingObserver result = new FirstValueObserver();
										try {
											SubscribeHook hook = ErrorReporter6.subscribeHook;
											configLoader.e(result);
										}
										catch(NullPointerException error) {
											throw error;
										}
										catch(Throwable error) {
											Exceptions.throwIfFatal(error);
											ErrorReporter6.onError(error);
											NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
											npe.initCause(error);
											throw npe;
										}
										Object value = result.blockingGet();
										currentConfig = (RemoteConfig)(value != null ? value : fallback);
									}
									else {
										currentConfig = repeater.config;
									}

									serverConfig = currentConfig.serverConfig;
									if(serverConfig == null) {
										serverConfig = ServerConfig.DEFAULT_INSTANCE;
									}
								}
								else {
									serverConfig = ServerConfig.DEFAULT_INSTANCE;
								}
							}
							else {
								serverConfig = ServerConfig.DEFAULT_INSTANCE;
							}

							if(serverConfig.immediateLogging) {
								if(adContainerHeightChanged) {
									loggableElement.logElement(v14, null);
									adContainerHeightChanged = true;
								}
								else {
									adContainerHeightChanged = false;
								}
							}
						}

						LoadingConfigSource currentSettings = this.settings;
						ServerConfig currentServerConfig;
						if(currentSettings != null) {
							RemoteConfig remoteConfig;
							if(currentSettings.config == null) {
								bvkf configLoader = currentSettings.configFuture;
								Object fallback = RemoteConfig.DEFAULT_INSTANCE;
								BlockingObserver result = new FirstValueObserver();
								try {
									SubscribeHook hook = ErrorReporter6.subscribeHook;
									configLoader.e(result);
								}
								catch(NullPointerException error) {
									throw error;
								}
								catch(Throwable error) {
									Exceptions.throwIfFatal(error);
									ErrorReporter6.onError(error);
									NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
									npe.initCause(error);
									throw npe;
								}
								Object value = result.blockingGet();
								remoteConfig = (RemoteConfig)(value != null ? value : fallback);
							}
							else {
								remoteConfig = currentSettings.config;
							}

							if(remoteConfig != null) {
								RemoteConfig currentConfig;
								if(currentSettings.config == null) {
									bvkf configLoader = currentSettings.configFuture;
									Object fallback = RemoteConfig.DEFAULT_INSTANCE;
									BlockingObserver result = new FirstValueObserver();
									try {
										SubscribeHook hook = ErrorReporter6.subscribeHook;
										configLoader.e(result);
									}
									catch(NullPointerException error) {
										throw error;
									}
									catch(Throwable error) {
										Exceptions.throwIfFatal(error);
										ErrorReporter6.onError(error);
										NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
										npe.initCause(error);
										throw npe;
									}
									Object value = result.blockingGet();
									currentConfig = (RemoteConfig)(value != null ? value : fallback);
								}
								else {
									currentConfig = currentSettings.config;
								}

								currentServerConfig = currentConfig.serverConfig;
								if(currentServerConfig == null) {
									currentServerConfig = ServerConfig.DEFAULT_INSTANCE;
								}
							}
							else {
								currentServerConfig = ServerConfig.DEFAULT_INSTANCE;
							}
						}
						else {
							currentServerConfig = ServerConfig.DEFAULT_INSTANCE;
						}

						// The deferred path logs the element when immediateLogging is off and the
						// flag is true. Together with the branch above, a logging-data element is
						// logged once whenever the flag is true. An elementData element is logged
						// only when immediateLogging is off: with the flag true and
						// immediateLogging on, it is neither tracked nor logged.
						if(!currentServerConfig.immediateLogging && adContainerHeightChanged) {
							this.renderer.logElement(v14, null);
						}
					}
				}
			}
			else {
				// When the overlay is unchanged, this branch decides logNow (0 or 1) and sets the
				// flag argument to true if it started true and false if it started false. Only a
				// logNow of 1 leads to logging the accessory element.
				LoadingConfigSource updateInfo1 = this.settings;
				boolean notChanged;
				ServerConfig serverConfig;
				if(updateInfo1 != null) {
					RemoteConfig remoteConfig;
					if(updateInfo1.config == null) {
						bvkf configLoader = updateInfo1.configFuture;
						Object fallback = RemoteConfig.DEFAULT_INSTANCE;
						BlockingObserver result = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.subscribeHook;
							configLoader.e(result);
						}
						catch(NullPointerException error) {
							throw error;
						}
						catch(Throwable error) {
							Exceptions.throwIfFatal(error);
							ErrorReporter6.onError(error);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(error);
							throw npe;
						}
						Object value = result.blockingGet();
						remoteConfig = (RemoteConfig)(value != null ? value : fallback);
					}
					else {
						remoteConfig = updateInfo1.config;
					}

					if(remoteConfig != null) {
						RemoteConfig currentConfig;
						if(updateInfo1.config == null) {
							bvkf configLoader = updateInfo1.configFuture;
							Object fallback = RemoteConfig.DEFAULT_INSTANCE;
							BlockingObserver result = new FirstValueObserver();
							try {
								SubscribeHook hook = ErrorReporter6.subscribeHook;
								configLoader.e(result);
							}
							catch(NullPointerException error) {
								throw error;
							}
							catch(Throwable error) {
								Exceptions.throwIfFatal(error);
								ErrorReporter6.onError(error);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(error);
								throw npe;
							}
							notChanged = !adContainerHeightChanged;
							Object value = result.blockingGet();
							currentConfig = (RemoteConfig)(value != null ? value : fallback);
						}
						else {
							currentConfig = updateInfo1.config;
							notChanged = !adContainerHeightChanged;
						}

						serverConfig = currentConfig.serverConfig;
						if(serverConfig == null) {
							serverConfig = ServerConfig.DEFAULT_INSTANCE;
						}
					}
					else {
						notChanged = !adContainerHeightChanged;
						serverConfig = ServerConfig.DEFAULT_INSTANCE;
					}
				}
				else {
					notChanged = !adContainerHeightChanged;
					serverConfig = ServerConfig.DEFAULT_INSTANCE;
				}

				int logNow;
				// With immediateLogging on, logging happens only when the flag started true, the
				// new state is 1 and the held state was not 1. For example, flag true with held
				// state 0 and new state 1 gives logNow 1, while held state 1 gives 0.
				if(serverConfig.immediateLogging) {
					if(true == notChanged) {
						logNow = 0;
						adContainerHeightChanged = false;
					}
					else if(presenter.getState() != 1 || ((AdSkipButtonState)this.adapter).getState() == 1) {
						adContainerHeightChanged = true;
						logNow = 0;
					}
					else {
						logNow = 1;
						adContainerHeightChanged = true;
					}
				}
				else if(true == notChanged) {
					logNow = 0;
					adContainerHeightChanged = false;
				}
				else if(this.needsUpdate) {
					adContainerHeightChanged = true;
					logNow = 0;
				}
				else {
					logNow = 1;
					adContainerHeightChanged = true;
				}

				if(newOffset >= 0) {
					boolean loadedAgain = configState.loaded;
				}

				boolean v8_3 = configState.loaded;
				if(holder != null) {
					int skipLogging;
					RemoteConfig remoteConfig;
					if(holder.config == null) {
						bvkf configLoader = holder.configFuture;
						Object fallback = RemoteConfig.DEFAULT_INSTANCE;
						BlockingObserver result = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.subscribeHook;
							configLoader.e(result);
						}
						catch(NullPointerException error) {
							throw error;
						}
						catch(Throwable error) {
							Exceptions.throwIfFatal(error);
							ErrorReporter6.onError(error);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(error);
							throw npe;
						}
						// skipLogging inverts logNow (1 becomes 0, 0 becomes 1), so the check at
						// the flag branch below is the same as logNow being 1.
						skipLogging = logNow ^ 1;
						Object value = result.blockingGet();
						remoteConfig = (RemoteConfig)(value != null ? value : fallback);
					}
					else {
						remoteConfig = holder.config;
						skipLogging = logNow ^ 1;
					}

					ExperimentConfig experiments = remoteConfig.experiments;
					if(experiments == null) {
						experiments = ExperimentConfig.DEFAULT_INSTANCE;
					}

					experiments.getClass();
					ExperimentFlag flag = (ExperimentFlag)experiments.flags.get(45878461L);
					if(flag == null) {
						flag = null;
					}
					// With the experiment flag on, the element is logged when logNow is 1 and the
					// block is then left. With it off, the code after the block performs the same
					// logNow check, so both paths log under the same conditions.
					if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
						if(1 != skipLogging) {
							LoggedElement v7_1 = buildAccessoryInfo(stateWithStartOffset, presenter);
							if(v7_1 != null) {
								this.renderer.logElement(v7_1, null);
							}
						}
						break overlayUpdate;
					}
				}

				// buildAccessoryInfo may return null, for example with a null overlay or with
				// neither bit set, and then nothing is logged even when logNow is 1.
				LoggedElement v3_4 = buildAccessoryInfo(stateWithStartOffset, presenter);
				if(logNow != 0 && v3_4 != null) {
					this.renderer.logElement(v3_4, null);
				}
			}
		}

		// A change in the experiment extension only tracks an element built from the new
		// extension's elementData. Nothing is logged, and a removed extension tracks nothing.
		ExperimentMessage experiment = getStateExtension(presenter);
		if(!Objects.equals(getStateExtension(((AdSkipButtonState)this.adapter)), experiment)) {
			CounterViewHolder adapter13 = (CounterViewHolder)this.view;
			if(experiment != null) {
				this.renderer.trackElement(new AccessoryElement(experiment.elementData, null));
			}
		}

		if(!presenter.getContentMetadata().equals(((AdSkipButtonState)this.adapter).getContentMetadata()) && !presenter.getContentMetadata().equals(AdOverlayContentMetadata.EMPTY)) {
			CounterViewHolder adapter8 = (CounterViewHolder)this.view;
			int visibility = this.config.visibility;
		}

		if(this.needsUpdate != adContainerHeightChanged && adContainerHeightChanged) {
			CounterViewHolder adapter9 = (CounterViewHolder)this.view;
		}

		if(presenter.getPlaybackMode() != ((AdSkipButtonState)this.adapter).getPlaybackMode()) {
			CounterViewHolder adapter10 = (CounterViewHolder)this.view;
		}
		else {
			LoadingConfigSource serializedLightweightMeasurement = this.settings;
			ServerConfig v8_4;
			if(serializedLightweightMeasurement != null) {
				RemoteConfig config4;
				if(serializedLightweightMeasurement.config == null) {
					bvkf configLoader = serializedLightweightMeasurement.configFuture;
					Object fallback = RemoteConfig.DEFAULT_INSTANCE;
					BlockingObserver result = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.subscribeHook;
						configLoader.e(result);
					}
					catch(NullPointerException error) {
						throw error;
					}
					catch(Throwable error) {
						Exceptions.throwIfFatal(error);
						ErrorReporter6.onError(error);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(error);
						throw npe;
					}
					Object value = result.blockingGet();
					config4 = (RemoteConfig)(value != null ? value : fallback);
				}
				else {
					config4 = serializedLightweightMeasurement.config;
				}

				if(config4 != null) {
					RemoteConfig currentConfig;
					if(serializedLightweightMeasurement.config == null) {
						bvkf configLoader = serializedLightweightMeasurement.configFuture;
						Object fallback = RemoteConfig.DEFAULT_INSTANCE;
						BlockingObserver result = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.subscribeHook;
							configLoader.e(result);
						}
						catch(NullPointerException error) {
							throw error;
						}
						catch(Throwable error) {
							Exceptions.throwIfFatal(error);
							ErrorReporter6.onError(error);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(error);
							throw npe;
						}
						Object value = result.blockingGet();
						currentConfig = (RemoteConfig)(value != null ? value : fallback);
					}
					else {
						currentConfig = serializedLightweightMeasurement.config;
					}

					v8_4 = currentConfig.serverConfig;
					if(v8_4 == null) {
						v8_4 = ServerConfig.DEFAULT_INSTANCE;
					}
				}
				else {
					v8_4 = ServerConfig.DEFAULT_INSTANCE;
				}
			}
			else {
				v8_4 = ServerConfig.DEFAULT_INSTANCE;
			}

			// The secondary-change check runs only when the playback mode did not change, and only
			// when the server config enables trackSecondaryChange.
			if(v8_4.trackSecondaryChange && presenter.getClickMode() != ((AdSkipButtonState)this.adapter).getClickMode()) {
				CounterViewHolder adapter11 = (CounterViewHolder)this.view;
			}
		}

		LoadingConfigSource v5_2 = this.settings;
		ServerConfig v4_2;
		if(v5_2 != null) {
			RemoteConfig v6_2;
			if(v5_2.config == null) {
				bvkf configLoader = v5_2.configFuture;
				Object fallback = RemoteConfig.DEFAULT_INSTANCE;
				BlockingObserver result = new FirstValueObserver();
				try {
					SubscribeHook hook = ErrorReporter6.subscribeHook;
					configLoader.e(result);
				}
				catch(NullPointerException error) {
					throw error;
				}
				catch(Throwable error) {
					Exceptions.throwIfFatal(error);
					ErrorReporter6.onError(error);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(error);
					throw npe;
				}
				Object value = result.blockingGet();
				v6_2 = (RemoteConfig)(value != null ? value : fallback);
			}
			else {
				v6_2 = v5_2.config;
			}

			if(v6_2 != null) {
				RemoteConfig currentConfig;
				if(v5_2.config == null) {
					bvkf configLoader = v5_2.configFuture;
					Object fallback = RemoteConfig.DEFAULT_INSTANCE;
					BlockingObserver result = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.subscribeHook;
						configLoader.e(result);
					}
					catch(NullPointerException error) {
						throw error;
					}
					catch(Throwable error) {
						Exceptions.throwIfFatal(error);
						ErrorReporter6.onError(error);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(error);
						throw npe;
					}
					Object value = result.blockingGet();
					currentConfig = (RemoteConfig)(value != null ? value : fallback);
				}
				else {
					currentConfig = v5_2.config;
				}

				v4_2 = currentConfig.serverConfig;
				if(v4_2 == null) {
					v4_2 = ServerConfig.DEFAULT_INSTANCE;
				}
			}
			else {
				v4_2 = ServerConfig.DEFAULT_INSTANCE;
			}
		}
		else {
			v4_2 = ServerConfig.DEFAULT_INSTANCE;
		}

		// Returns early when both primaryFlag and secondaryFlag are off in the server config; a
		// missing settings source or config uses the default instance for both checks.
		if(!v4_2.primaryFlag) {
			ServerConfig v1_9;
			if(v5_2 != null) {
				RemoteConfig v3_6;
				if(v5_2.config == null) {
					bvkf configLoader = v5_2.configFuture;
					Object fallback = RemoteConfig.DEFAULT_INSTANCE;
					BlockingObserver result = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.subscribeHook;
						configLoader.e(result);
					}
					catch(NullPointerException error) {
						throw error;
					}
					catch(Throwable error) {
						Exceptions.throwIfFatal(error);
						ErrorReporter6.onError(error);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(error);
						throw npe;
					}
					Object value = result.blockingGet();
					v3_6 = (RemoteConfig)(value != null ? value : fallback);
				}
				else {
					v3_6 = v5_2.config;
				}

				if(v3_6 != null) {
					RemoteConfig currentConfig;
					if(v5_2.config == null) {
						bvkf configLoader = v5_2.configFuture;
						Object fallback = RemoteConfig.DEFAULT_INSTANCE;
						BlockingObserver result = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.subscribeHook;
							configLoader.e(result);
						}
						catch(NullPointerException error) {
							throw error;
						}
						catch(Throwable error) {
							Exceptions.throwIfFatal(error);
							ErrorReporter6.onError(error);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(error);
							throw npe;
						}
						Object value = result.blockingGet();
						currentConfig = (RemoteConfig)(value != null ? value : fallback);
					}
					else {
						currentConfig = v5_2.config;
					}

					v1_9 = currentConfig.serverConfig;
					if(v1_9 == null) {
						v1_9 = ServerConfig.DEFAULT_INSTANCE;
					}
				}
				else {
					v1_9 = ServerConfig.DEFAULT_INSTANCE;
				}
			}
			else {
				v1_9 = ServerConfig.DEFAULT_INSTANCE;
			}

			if(!v1_9.secondaryFlag) {
				return;
			}
		}

		CounterViewHolder adapter12 = (CounterViewHolder)this.view;
	}

	@Override
	public final void update(Object state, boolean force) {
		throw null;
	}
}
