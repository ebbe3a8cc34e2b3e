/*
 * Turns a browse response into the list of tab fragment entries that a tabbed page shows.
 * createFragmentInfos first resets the instance state. It then derives values shared by every
 * entry: a max age, a copy of the response tracking params and a flag for whether the response has
 * several tabs. After that it builds at most one entry per tab, through one of several branches
 * chosen by the tab's server spec, its preloaded result and its flag bits. When the response
 * carries a single section instead of tabs, it builds one untitled entry. getSelectedIndex reports
 * the index chosen by the most recent call, so it only means something after createFragmentInfos
 * has run.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BrowseTabResponseProcessor implements TabResponseProcessor
{
	private static final ClassLogger logger;
	/**
	 * Lower bound, in milliseconds, for maxAgeMillis: server values below it are raised to it, and
	 * larger ones are kept as they are.
	 */
	private static final long maxAgeCapMillis;
	/**
	 * Maps a section, proxy spec or retry spec plus an item provider to the list of display items
	 * for one entry.
	 */
	private final ValueListMapper fragmentFactory;
	/**
	 * Reused for every call: it is cleared at the start of createFragmentInfos, and callers only
	 * ever get a copy of it.
	 */
	private final List fragmentInfos;
	/**
	 * When true, tabs whose meta state maps to 4 or 5 are kept instead of skipped.
	 */
	private final boolean showHiddenTabs;
	/**
	 * The fields below are recomputed by each non-null call to createFragmentInfos and stamped
	 * onto every entry built in that call.
	 */
	private TruncatedBytes responseBytes;
	/**
	 * True when the response lists more than one tab, counting tabs that are later skipped.
	 */
	private boolean hasMultipleTabs;
	private long maxAgeMillis;
	/**
	 * Index into the returned list, not into the response's tab list, of the last enabled tab; it
	 * is 0 when no tab is enabled.
	 */
	private int selectedIndex = 0;

	static
	{
		logger = ClassLogger.forEnclosingClass();
		TimeUnit unit = TimeUnit.SECONDS;
		maxAgeCapMillis = 60000L; //60 seconds.
	}

	public BrowseTabResponseProcessor(boolean showHiddenTabs, ValueListMapper fragmentFactory)
	{
		this.fragmentFactory = fragmentFactory;
		this.showHiddenTabs = showHiddenTabs;
		fragmentInfos = new ArrayList<>();
	}

	/**
	 * Returns the first TimedContinuation wrapped in a ContinuationDataWrapper among the section's
	 * continuations, or null when the section, its continuation list or any such match is missing.
	 * Wrappers that hold some other type are passed over, and so are entries that are not
	 * wrappers. For example, in the list [wrapper(Route), wrapper(Timed)] the second item is
	 * returned.
	 */
	private static TimedContinuation findTimedContinuation(BrowseSection result)
	{
		TimedContinuation firstContinuation;
		if (result == null || result.getContinuations() == null)
		{
			firstContinuation = null;
		}
		else
		{
			firstContinuation = null;
			List continuations = result.getContinuations();
			int size = continuations.size();

			for (int i = 0; i < size; ++i)
			{
				Continuation next = (Continuation) continuations.get(i);
				if (next instanceof ContinuationDataWrapper)
				{
					Class<TimedContinuation> interesting = TimedContinuation.class;
					Object continuation = ((ContinuationDataWrapper) next).continuation;
					if (!interesting.isAssignableFrom(continuation.getClass()))
						continuation = null;
					firstContinuation = (TimedContinuation) continuation;
				}
				if (firstContinuation != null)
				{
					break;
				}
			}
		}
		return firstContinuation;
	}

	@Override
	public final int getSelectedIndex()
	{
		return selectedIndex;
	}

	/**
	 * Clears the previous results and resets selectedIndex before reading the response, so a null
	 * or empty response leaves no entries from an earlier call. Each tab added gets a title from
	 * its description; a tab with a null description throws NullPointerException in any branch
	 * that adds it.
	 */
	public final List createFragmentInfos(BrowseResponseModel response, ItemProvider3 itemProvider,
	                                      ItemMapper3 factory) {
		// Fails with NullPointerException when itemProvider is null, before any state is touched.
		itemProvider.getClass();
		List fragmentInfos = this.fragmentInfos;

		fragmentInfos.clear();
		this.selectedIndex = 0;
		BrowseResponse responseMessage;
		TabFragmentInfoValue fragmentInfoValue;
		// A null response returns a new empty list and leaves maxAgeMillis, responseBytes and
		// hasMultipleTabs as the previous call set them.
		if (response == null)
		{
			((basz) ((basz) logger.atError())
					.withLogSite("com/google/android/apps/youtube/unplugged/adapters/tabprocessors/BrowseTabResponseProcessor",
					   "createFragmentInfos", 77, "BrowseTabResponseProcessor.java"))
					.log("BrowseResponseModel response is null. Ignoring...");

			return new ArrayList<>();
		}
		else
		{
			responseMessage = response.response;
			TimeUnit unit = TimeUnit.SECONDS;
			// A missing control message is read through its default instance, so offset then comes
			// from the default.
			ResponseControl responseControl = responseMessage.control;
			if (responseControl == null)
			{
				responseControl = ResponseControl.DEFAULT_INSTANCE;
			}
			// The offset is read as seconds. For example, an offset of 30 gives 30000 ms, which is
			// below the 60000 bound and is raised to 60000; an offset of 120 gives 120000, which
			// is kept.
			long maxAge = unit.toMillis(responseControl.offset);
			long cap = maxAgeCapMillis;
			if (maxAge < cap)
			{
				((basz) ((basz) logger.atError())
						.withLogSite("com/google/android/apps/youtube/unplugged/adapters/tabprocessors/BrowseTabResponseProcessor",
						   "getMaxAgeMs", 365, "BrowseTabResponseProcessor.java"))
						.log("Server specified %s maxAgeSeconds, but capping at %s", maxAge, cap);
				maxAge = cap;
			}
			this.maxAgeMillis = maxAge;
			// The tracking params are copied into a new array, or replaced by the shared empty
			// array when there are none, and wrapped once; every entry from this call then shares
			// that one TruncatedBytes.
			ByteString responseContext = responseMessage.trackingParams;
			byte[] data;
			int size = responseContext.size();
			if (size == 0)
			{
				data = EmptyByteArrays.EMPTY;
			}
			else
			{
				data = new byte[size];
				responseContext.copyTo(data, 0, 0, size);
			}
			responseBytes = new TruncatedBytes(data, data.length);
			hasMultipleTabs = response.getItems() != null && response.getItems().size() > 1;
			// Used only when the response has no tabs; a response that has tabs ignores this
			// section.
			BrowseSection contentsSection = response.getSection();
			if (response.getItems() != null && !response.getItems().isEmpty())
			{

				List tabs = response.getItems();
				int tabCount = tabs.size();
				for (int i = 0; i < tabCount; i++)
				{
					// Each tab is a holder whose source is the tab renderer and whose result, when
					// present, is the preloaded section for that tab.
					LazyResultHolder tabHolder = (LazyResultHolder) tabs.get(i);
					TabRenderer tabInfo = tabHolder.source;
					// The hidden-state check runs only when bit 0x20000 of size is set. A state
					// that maps to 0 counts as 1. A tab whose state maps to 4 or 5 is skipped
					// without adding an entry unless showHiddenTabs is set, and such a skip leaves
					// selectedIndex unchanged.
					if ((tabInfo.size & 0x20000) != 0)
					{
						boolean forceShow = showHiddenTabs;
						TabMeta defaultViewModel;
						if (tabInfo.meta == null)
						{
							defaultViewModel = TabMeta.defaultInstance;
						} else {
							defaultViewModel = tabInfo.meta;
						}
						int tabState = EnumValueMapper2.mapToEnumValue(defaultViewModel.state);
						if (tabState == 0)
						{
							tabState = 1;
						}

						if (!forceShow && (tabState == 4 || tabState == 5))
						{
							continue;
						}
					}

					// Each tab's content is mapped with a provider bound to that tab's renderer;
					// the plain itemProvider is used only in the single-section case.
					ItemProvider3 provider = factory.bindWithRenderer(itemProvider, tabInfo);
					// Set before the branches below decide whether to add an entry, so the value
					// equals the number of entries already added. If this tab is then skipped, the
					// index points at whatever entry comes next, or past the end of the list.
					if (tabInfo.enabled)
					{
						this.selectedIndex = fragmentInfos.size();
					}

					TabSpec pageFetchSpec;
					if (tabInfo.server == null)
						pageFetchSpec = TabSpec.DEFAULT_INSTANCE;
					else
						pageFetchSpec = tabInfo.server;

					List contents;
					// First branch: when bit 0x40 of the server spec's port is set, the contents
					// come from the proxy spec, whatever preloaded result the tab has.
					if ((pageFetchSpec.port & 0x40) != 0)
					{
						ValueListMapper fragmentBuilder = this.fragmentFactory;
						ProxySpec fetchPlanEntityRef;
						TabSpec tabSpec = tabInfo.server;
						if (tabSpec == null)
							tabSpec = TabSpec.DEFAULT_INSTANCE;
						// The outer check has already passed on the same field, so the proxy, or
						// its default instance, is what gets mapped.
						if ((tabSpec.port & 0x40) != 0)
						{
							tabSpec = tabInfo.server;
							if (tabSpec == null)
								tabSpec = TabSpec.DEFAULT_INSTANCE;
							fetchPlanEntityRef = tabSpec.proxy;
							if (fetchPlanEntityRef == null)
								fetchPlanEntityRef = ProxySpec.DEFAULT_INSTANCE;
						}
						else
						{
							fetchPlanEntityRef = null;
						}

						contents = fragmentBuilder.mapOneWith(fetchPlanEntityRef, provider);
						FragmentInfoBuilder fragmentBuilder2 = new FragmentInfoBuilder();
						fragmentBuilder2.headerVisible = false;
						byte setBits = fragmentBuilder2.setBits;
						// Each setBits write ORs onto the value read before it. Starting from 0,
						// the bits go to 0x10, then 0x11, and after the 0xe at the end they are
						// 0x1f.
						fragmentBuilder2.setBits = (byte) (setBits | 0x10);
						CharSequence description = tabInfo.description;
						if (description == null)
						{
							throw new NullPointerException("Null title");
						}

						fragmentBuilder2.title = description;
						fragmentBuilder2.contents = contents;
						fragmentBuilder2.maxAgeMs = this.maxAgeMillis;
						fragmentBuilder2.setBits = (byte) (setBits | 0x11);
						HintRenderer icon;
						TabToken tabInfoToken = tabInfo.token;
						if (tabInfoToken == null)
							tabInfoToken = TabToken.DEFAULT_INSTANCE;
						// The icon is the token's payload, or its default instance, only when bit
						// 2 of the token's priority is set; otherwise it is null. The same rule is
						// repeated in every branch.
						if ((tabInfoToken.priority & 2) != 0)
						{
							tabInfoToken = tabInfo.token;
							if (tabInfoToken == null)
								tabInfoToken = TabToken.DEFAULT_INSTANCE;
							icon = tabInfoToken.payload;
							if (icon == null)
								icon = HintRenderer.DEFAULT_INSTANCE;
						}
						else
						{
							icon = null;
						}

						fragmentBuilder2.hintRenderer = icon;
						fragmentBuilder2.tabIdentifier = tabInfo.label;
						fragmentBuilder2.tabType = 0;
						byte setBits2 = fragmentBuilder2.setBits;
						fragmentBuilder2.isSideRailTab = false;
						fragmentBuilder2.hasSiblings = this.hasMultipleTabs;
						fragmentBuilder2.setBits = (byte) (setBits2 | 0xe);
						fragmentBuilder2.preloadResponseTrackingParams = this.responseBytes;
						fragmentInfoValue = fragmentBuilder2.toBuilder();
						fragmentInfos.add(fragmentInfoValue);
					}
					else
					{
						// Second branch: the tab has a preloaded result whose contents list is
						// empty. A missing result becomes false through orElse and falls through
						// to the later branches.
						Optional optInitalResult = Optional.ofNullable(tabHolder.getResult());
						if (optInitalResult.isPresent())
						{
							optInitalResult = Optional.ofNullable(((BrowseSection) optInitalResult.get()).getContents().isEmpty());
						}


						if (((Boolean) optInitalResult.orElse(false)))
						{
							Optional initalResultCommands = Optional.ofNullable(tabHolder.getResult());
							if (initalResultCommands.isPresent())
							{
								initalResultCommands = Optional.ofNullable(((BrowseSection) initalResultCommands.get()).getContinuations());
							}

							List commands = (List) initalResultCommands.orElse(EmptyImmutableList.INSTANCE);
							if (!commands.isEmpty())
							{
								Route routeRequest = null;
								NextContinuation offlineRequest = null;
								// The loop never breaks, so the last Route and the last
								// NextContinuation among the wrapped continuations win.
								for (Continuation command : (List<Continuation>) commands)
								{
									if (command instanceof ContinuationDataWrapper)
									{
										Class<Route> interesting = Route.class;
										Object continuation = ((ContinuationDataWrapper) command).continuation;
										if (interesting.isAssignableFrom(continuation.getClass()))
										{
											if (!(command instanceof ContinuationDataWrapper) || !Route.class.isAssignableFrom(continuation.getClass()))
											{
												continuation = null;
											}
											routeRequest = (Route) continuation;
										}
										else
										{
											Class<NextContinuation> interestingSlot = NextContinuation.class;
											Object continuationSlot = ((ContinuationDataWrapper) command).continuation;
											if (interestingSlot.isAssignableFrom(continuationSlot.getClass()))
											{
												if (true != NextContinuation.class.isAssignableFrom(continuationSlot.getClass()))
												{
													continuationSlot = null;
												}
												offlineRequest = (NextContinuation) continuationSlot;
											}
										}
									}
								}
								// When neither kind of continuation is found, no entry is added
								// for this tab.
								if (routeRequest != null || offlineRequest != null)
								{
									FragmentInfoBuilder fragmentBuilder = new FragmentInfoBuilder();
									fragmentBuilder.headerVisible = false;
									fragmentBuilder.setBits |= 0x10;
									Command inlineCommand = null;
									CharSequence description = tabInfo.description;
									if (description == null)
									{
										throw new NullPointerException("Null title");
									}
									fragmentBuilder.title = description;
									// The navigation endpoint is set from sourceKey, or its
									// default, only when bit 2 of size is set; this rule is
									// repeated in the later branches.
									if ((tabInfo.size & 2) != 0)
									{
										inlineCommand = tabInfo.sourceKey;
										if (inlineCommand == null)
											inlineCommand = Command.defaultInstance;
									}

									fragmentBuilder.navigationEndpoint = inlineCommand;
									fragmentBuilder.reloadContinuation = routeRequest;
									fragmentBuilder.maxAgeMs = this.maxAgeMillis;
									fragmentBuilder.setBits |= 1;

									HintRenderer icon;
									TabToken tabInfoToken = tabInfo.token;
									if (tabInfoToken == null)
										tabInfoToken = TabToken.DEFAULT_INSTANCE;
									if ((tabInfoToken.priority & 2) != 0)
									{
										tabInfoToken = tabInfo.token;
										if (tabInfoToken == null)
											tabInfoToken = TabToken.DEFAULT_INSTANCE;
										icon = tabInfoToken.payload;
										if (icon == null)
											icon = HintRenderer.DEFAULT_INSTANCE;
									}
									else
									{
										icon = null;
									}

									fragmentBuilder.hintRenderer = icon;
									fragmentBuilder.tabIdentifier = tabInfo.label;
									fragmentBuilder.nextContinuation = offlineRequest;
									fragmentBuilder.tabType = 0;
									byte setBits = fragmentBuilder.setBits;
									fragmentBuilder.isSideRailTab = false;
									fragmentBuilder.hasSiblings = this.hasMultipleTabs;
									fragmentBuilder.setBits = (byte) (setBits | 0xe);
									fragmentBuilder.preloadResponseTrackingParams = this.responseBytes;
									fragmentInfoValue = fragmentBuilder.toBuilder();

									fragmentInfos.add(fragmentInfoValue);
								}
							}
						}
						else if (tabHolder.getResult() != null)
						{
							// Third branch: the tab has a preloaded result with contents. The
							// items are mapped from that result, and the timed and next
							// continuations are taken from it too.
							BrowseSection tabResponseInfo = tabHolder.getResult();

							contents = this.fragmentFactory.mapOneWith(tabResponseInfo, provider);

							TimedContinuation navigationCommand = findTimedContinuation(tabResponseInfo);
							NextContinuation offlineRequests = ContinuationUtil.findNextContinuation(tabResponseInfo);

							// A single compound item whose style type is 1 gets one more item appended.
							if (contents != null && contents.size() == 1 &&
									contents.get(0) != null &&
									((DisplayItem) contents.get(0)).isCompound())
							{
								DisplayItem composedEmptyState = (DisplayItem) contents.get(0);

								if (!composedEmptyState.isCompound())
								{
									throw new IllegalArgumentException();
								}

								if (composedEmptyState.getDisplayStyle().styleType == 1)
								{
									ComponentBuilder bandBuilder =
											DisplayItem.createDefaultBuilder();
									ComponentBuilderImpl bandBuilderImpl = (ComponentBuilderImpl) bandBuilder;
									// contents is changed in place here, so the list that
									// mapOneWith returns must accept add.
									bandBuilderImpl.layoutResId = 2131624181;
									bandBuilderImpl.setFlags |= 0x1000;
									contents.add(bandBuilder.build());
								}
							}

							FragmentInfoBuilder fragmentBuilder = new FragmentInfoBuilder();
							fragmentBuilder.headerVisible = false;
							byte setBits = fragmentBuilder.setBits;
							fragmentBuilder.setBits = (byte) (setBits | 0x10);
							CharSequence description = tabInfo.description;
							if (description == null)
							{
								throw new NullPointerException("Null title");
							}
							fragmentBuilder.title = description;
							fragmentBuilder.tabType = 0;
							// setBits still holds the value read before the 0x10 write, so this
							// gives 0x12. The later OR with 1 makes it 0x13, and the OR with 0xc
							// makes it 0x1f.
							fragmentBuilder.setBits = (byte) (setBits | 0x12);
							fragmentBuilder.contents = contents;
							Command inlineCommand = null;

							if ((tabInfo.size & 2) != 0)
							{
								inlineCommand = tabInfo.sourceKey;
								if (inlineCommand == null)
									inlineCommand = Command.defaultInstance;
							}

							fragmentBuilder.navigationEndpoint = inlineCommand;
							fragmentBuilder.maxAgeMs = this.maxAgeMillis;
							fragmentBuilder.setBits |= 1;
							HintRenderer icon;
							TabToken tabInfoToken = tabInfo.token;
							if (tabInfoToken == null)
								tabInfoToken = TabToken.DEFAULT_INSTANCE;
							if ((tabInfoToken.priority & 2) != 0)
							{
								tabInfoToken = tabInfo.token;
								if (tabInfoToken == null)
									tabInfoToken = TabToken.DEFAULT_INSTANCE;
								icon = tabInfoToken.payload;
								if (icon == null)
									icon = HintRenderer.DEFAULT_INSTANCE;
							}
							else
							{
								icon = null;
							}

							fragmentBuilder.hintRenderer = icon;
							fragmentBuilder.tabIdentifier = tabInfo.label;
							fragmentBuilder.timedContinuation = navigationCommand;
							fragmentBuilder.nextContinuation = offlineRequests;
							Token sectionRenderer;
							if (tabResponseInfo == null)
							{
								sectionRenderer = null;
							}
							else
							{
								CommandList commandList = tabResponseInfo.proto;
								FabContainer fabContainer = commandList.fabContainer;
								if (fabContainer == null)
								{
									fabContainer = FabContainer.DEFAULT_INSTANCE;
								}

								// A fab renderer is attached only when the container's renderer
								// case equals this constant; otherwise contentFabRenderer stays
								// null.
								if (fabContainer.rendererCase == 93737126)
								{
									FabContainer selectedContainer = commandList.fabContainer;
									if (selectedContainer == null)
									{
										selectedContainer = FabContainer.DEFAULT_INSTANCE;
									}
									sectionRenderer = selectedContainer.rendererCase == 93737126
											? (Token) selectedContainer.renderer
											: Token.DEFAULT_INSTANCE;
								}
								else
								{
									sectionRenderer = null;
								}
							}

							fragmentBuilder.contentFabRenderer = sectionRenderer;
							fragmentBuilder.isSideRailTab = false;
							byte setBits2 = fragmentBuilder.setBits;
							fragmentBuilder.hasSiblings = this.hasMultipleTabs;
							fragmentBuilder.setBits = (byte) (setBits2 | 0xc);
							fragmentBuilder.preloadResponseTrackingParams = this.responseBytes;
							fragmentInfoValue = fragmentBuilder.toBuilder();

							fragmentInfos.add(fragmentInfoValue);

						}
						else
						{
							TabSpec dynamicSpec;
							TabSpec tabSpec = tabInfo.server;
							if (tabSpec == null)
							{
								dynamicSpec = TabSpec.DEFAULT_INSTANCE;
							}
							else
							{
								dynamicSpec = tabSpec;
							}
							// Fourth branch: the tab has no preloaded result and bit 8 of the
							// server spec's port is set. The contents come from the retry spec.
							if ((dynamicSpec.port & 8) != 0)
							{
								ValueListMapper fragmentBuilder = this.fragmentFactory;
								SessionExtensionMessage retrySpec;
								TabSpec tabSpec2 = tabInfo.server;
								if (tabSpec2 == null)
                                    tabSpec2 = TabSpec.DEFAULT_INSTANCE;

								if ((tabSpec2.port & 8) != 0)
								{
									tabSpec2 = tabInfo.server;
									if (tabSpec2 == null)
                                        tabSpec2 = TabSpec.DEFAULT_INSTANCE;

									retrySpec = tabSpec2.retry;
									if (retrySpec == null)
										retrySpec = SessionExtensionMessage.DEFAULT_INSTANCE;
								}
								else
								{
									retrySpec = null;
								}

								contents = fragmentBuilder.mapOneWith(retrySpec, provider);

								FragmentInfoBuilder fragmentBuilder2 = new FragmentInfoBuilder();
								fragmentBuilder2.headerVisible = false;
								fragmentBuilder2.setBits |= 0x10;
								Command inlineCommand = null;
								CharSequence description = tabInfo.description;
								if (description == null)
								{
									throw new NullPointerException("Null title");
								}
								fragmentBuilder2.title = description;
								fragmentBuilder2.contents = contents;
								if ((tabInfo.size & 2) != 0)
								{
									inlineCommand = tabInfo.sourceKey;
									if (inlineCommand == null)
										inlineCommand = Command.defaultInstance;
								}

								fragmentBuilder2.navigationEndpoint = inlineCommand;
								TabSpec retrySpecSource = tabInfo.server;
								if (retrySpecSource == null)
									retrySpecSource = TabSpec.DEFAULT_INSTANCE;
								retrySpec = retrySpecSource.retry;
								if (retrySpec == null)
									retrySpec = SessionExtensionMessage.DEFAULT_INSTANCE;
								RetryConfig retryCommand = retrySpec.config;
								if (retryCommand == null)
									retryCommand = RetryConfig.DEFAULT_INSTANCE;
								Route route;
								// A reload route is taken from the retry config only when bit 1 of
								// its version is set; otherwise reloadContinuation is null.
								if ((retryCommand.version & 1) != 0)
								{
									retrySpecSource = tabInfo.server;
									if (retrySpecSource == null)
                                        retrySpecSource = TabSpec.DEFAULT_INSTANCE;

									SessionExtensionMessage retryEntityRef = retrySpecSource.retry;
									if (retryEntityRef == null)
                                        retryEntityRef = SessionExtensionMessage.DEFAULT_INSTANCE;

									retryCommand = retryEntityRef.config;

									if (retryCommand == null)
                                        retryCommand = RetryConfig.DEFAULT_INSTANCE;
									route = retryCommand.route;
									if (route == null)
										route = Route.DEFAULT_INSTANCE;
								}
								else
								{
									route = null;
								}

								fragmentBuilder2.reloadContinuation = route;
								fragmentBuilder2.maxAgeMs = this.maxAgeMillis;
								fragmentBuilder2.setBits |= 1;

								HintRenderer icon;
								TabToken tabInfoToken = tabInfo.token;
								if (tabInfoToken == null)
									tabInfoToken = TabToken.DEFAULT_INSTANCE;
								if ((tabInfoToken.priority & 2) != 0)
								{
									tabInfoToken = tabInfo.token;
									if (tabInfoToken == null)
										tabInfoToken = TabToken.DEFAULT_INSTANCE;
									icon = tabInfoToken.payload;
									if (icon == null)
										icon = HintRenderer.DEFAULT_INSTANCE;
								}
								else
								{
									icon = null;
								}

								fragmentBuilder2.hintRenderer = icon;
								fragmentBuilder2.tabIdentifier = tabInfo.label;
								fragmentBuilder2.tabType = 0;
								byte setBits = fragmentBuilder2.setBits;
								fragmentBuilder2.isSideRailTab = false;
								fragmentBuilder2.hasSiblings = this.hasMultipleTabs;
								fragmentBuilder2.setBits = (byte) (setBits | 0xe);
								fragmentBuilder2.preloadResponseTrackingParams = this.responseBytes;
								fragmentInfoValue = fragmentBuilder2.toBuilder();
								fragmentInfos.add(fragmentInfoValue);
							}
							else if ((tabInfo.size & 2) != 0)
							{
								FragmentInfoBuilder fragmentBuilder = new FragmentInfoBuilder();
								fragmentBuilder.headerVisible = false;
								byte setBits = fragmentBuilder.setBits;
								fragmentBuilder.setBits = (byte) (setBits | 0x10);
								Command inlineCommand;

								CharSequence description = tabInfo.description;
								if (description == null)
								{
									throw new NullPointerException("Null title");
								}
								fragmentBuilder.title = description;
								fragmentBuilder.tabType = 0;
								fragmentBuilder.setBits = (byte) (setBits | 0x12);
								if ((tabInfo.size & 2) == 0)
								{
									inlineCommand = null;
								}
								else
								{
									inlineCommand = tabInfo.sourceKey;
									if (inlineCommand == null)
										inlineCommand = Command.defaultInstance;
								}

								fragmentBuilder.navigationEndpoint = inlineCommand;
								fragmentBuilder.maxAgeMs = this.maxAgeMillis;
								fragmentBuilder.setBits |= 1;

								HintRenderer icon;
								TabToken tabInfoToken = tabInfo.token;
								if (tabInfoToken == null)
									tabInfoToken = TabToken.DEFAULT_INSTANCE;
								if ((tabInfoToken.priority & 2) != 0)
								{
									tabInfoToken = tabInfo.token;
									if (tabInfoToken == null)
										tabInfoToken = TabToken.DEFAULT_INSTANCE;
									icon = tabInfoToken.payload;
									if (icon == null)
										icon = HintRenderer.DEFAULT_INSTANCE;
								}
								else
								{
									icon = null;
								}

								fragmentBuilder.hintRenderer = icon;
								fragmentBuilder.tabIdentifier = tabInfo.label;
								fragmentBuilder.isSideRailTab = false;
								byte setBits2 = fragmentBuilder.setBits;
								fragmentBuilder.hasSiblings = this.hasMultipleTabs;
								fragmentBuilder.setBits = (byte) (setBits2 | 0xc);
								fragmentBuilder.preloadResponseTrackingParams = this.responseBytes;
								fragmentInfoValue = fragmentBuilder.toBuilder();

								fragmentInfos.add(fragmentInfoValue);
							}
							else
							{
								((basz) ((basz) logger.atError())
										.withLogSite("com/google/android/apps/youtube/unplugged/adapters/tabprocessors/BrowseTabResponseProcessor",
										   "createTabFragmentInfo", 129, "BrowseTabResponseProcessor.java"))
										.log("Skipping tab with missing contents: %s", tabInfo.description);
							}
						}
					}
				}
			} else if (contentsSection != null)
			{
				// Single-section response: one entry is built with the plain itemProvider, the
				// placeholder title from Timeouts2, hasSiblings set to false and no preload
				// tracking params.
				List contents = this.fragmentFactory.mapOneWith(contentsSection, itemProvider);

				TimedContinuation navigationCommand = findTimedContinuation(contentsSection);
				NextContinuation newContinuation;
				// The next continuation is the first NextContinuation among the section's
				// continuations. When that list is empty, it is looked up in the renderer's extra
				// content, but only if bit 0x1000000 of the renderer's flags is set; otherwise it
				// stays null.
				if (!contentsSection.getContinuations().isEmpty())
				{
					newContinuation = (NextContinuation) ContinuationUtil.findFirstOfType(contentsSection.getContinuations(), NextContinuation.class);
				}
				else
				{
					ByteString2 contentsRenderer = ContinuationUtil.getRenderer(contentsSection.proto.contents);
					if ((contentsRenderer.flags & 0x1000000) != 0)
					{
						ExtraContentData extraContentData = contentsRenderer.extraContent;
						if (extraContentData == null)
						{
							extraContentData = ExtraContentData.DEFAULT_INSTANCE;
						}
						ContinuationContainer continuation = extraContentData.continuations;
						if (continuation == null)
							continuation = ContinuationContainer.DEFAULT_INSTANCE;
						List requestList = ContinuationUtil.toList(continuation);
						newContinuation = (NextContinuation) ContinuationUtil.findFirstOfType(requestList, NextContinuation.class);
					}
					else
					{
						newContinuation = null;
					}
				}

				FragmentInfoBuilder builder = new FragmentInfoBuilder();
				builder.headerVisible = false;
				builder.setBits |= 0x10;
				CharSequence title = Timeouts2.emptyText;
				if (title == null)
				{
					throw new NullPointerException("Null title");
				}
				builder.title = title;
				builder.contents = contents;
				builder.maxAgeMs = this.maxAgeMillis;
				byte setBits = builder.setBits;
				builder.timedContinuation = navigationCommand;
				builder.nextContinuation = newContinuation;
				builder.tabType = 0;
				builder.isSideRailTab = false;
				builder.hasSiblings = false;
				// setBits was read after the 0x10 write, so the OR gives 0x1f.
				builder.setBits = (byte) (setBits | 0xf);
				fragmentInfoValue = builder.toBuilder();

				fragmentInfos.add(fragmentInfoValue);
			} else
			{
				((basz) ((basz) logger.atError())
						.withLogSite("com/google/android/apps/youtube/unplugged/adapters/tabprocessors/BrowseTabResponseProcessor",
								   "createFragmentInfos", 91, "BrowseTabResponseProcessor.java"))
						.log("BrowseResponseModel response is missing contents. Ignoring...");
			}
			// Returns a copy, so the next call's clear does not empty a list a caller still holds.
			List fragmentInfoList = new ArrayList<>(fragmentInfos);
			return fragmentInfoList;
		}
	}

	@Override
	public final List createFragments(ConfigValueHolder willUnwrap, ItemProvider3 itemProvider, ItemMapper3 factory)
	{
		// A ConfigValueHolder that is not a BrowseResponseModel throws ClassCastException. A null
		// model yields an empty list.
		return createFragmentInfos((BrowseResponseModel) willUnwrap, itemProvider, factory);
	}
}
