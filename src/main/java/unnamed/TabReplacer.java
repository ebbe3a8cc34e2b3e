/*
 * Rebuilds the tab at a given index of a TabPagerModel around a supplied BrowseResponse. accept
 * removes the tab, copies the response into a builder and reuses the response's command list if it
 * has one. It builds a tab content renderer whose endpoint browses to FEunplugged_home and whose
 * content wraps that command list, then makes it the response's only tab entry. Finally it
 * reinserts a PersistentNavBarTab with the old id, the recased title and the old hint at the same
 * index. TabPagerModel.updateItems invokes it for the first home tab.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import j$.util.function.IntConsumer$_CC;

import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

public final class TabReplacer implements IntConsumer {
    public final TabPagerModel pagerModel;
    public final BrowseResponseModel response;

    public TabReplacer(TabPagerModel pagerModel, BrowseResponseModel response) {
        this.pagerModel = pagerModel;
        this.response = response;
    }

    @Override
    public final void accept(int index) {
        List items = this.pagerModel.items;
        // Removing here and re-adding at the same index at the end keeps the list's order and
        // size. If an exception is thrown in between, the tab stays removed.
        NavBarTab tab = (NavBarTab) items.remove(index);
        String tabId = tab.getTabId();
        String tabTitle = tab.getTitle();
        // toBuilder yields a builder over the response, so the edits below leave this.response's
        // message unchanged.
        BrowseResponseBuilder responseBuilder = (BrowseResponseBuilder) this.response.response.toBuilder();
        ResponseContents section = ((BrowseResponse) responseBuilder.instance).contents;
        if (section == null) section = ResponseContents.DEFAULT_INSTANCE;
        CommandList ogCommandList;
        // Content case 49399797 identifies a CommandList; any other contents, or none, give the
        // default CommandList.
        if (section.contentsCase == 49399797) {
            ogCommandList = (CommandList) section.contents;
        } else {
            ogCommandList = CommandList.DEFAULT_INSTANCE;
        }
        // command
        TabContentRendererBuilder commandNodeBuilder = (TabContentRendererBuilder) TabContentRenderer.DEFAULT_INSTANCE.createBuilder();
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
        ExtensionDescriptor2 unpluggedExtensionDescriptor = BrowseEndpointOuterClass.browseEndpoint;
        // browse endpoint
        FieldlessMessage.FieldlessBuilder flowInfoBuilder = (FieldlessMessage.FieldlessBuilder) BrowseEndpoint.DEFAULT_INSTANCE.createBuilder();
        flowInfoBuilder.copyOnWrite();
        BrowseEndpoint flowInfo = (BrowseEndpoint) flowInfoBuilder.instance;
        flowInfo.bitField |= 1;
        flowInfo.browseId = "FEunplugged_home";
        BrowseEndpoint build = (BrowseEndpoint) flowInfoBuilder.build();
        // extension
        ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(unpluggedExtensionDescriptor);
        // Rejects attaching the browse endpoint extension to a message type other than the one it was
        // declared for.
        if (extensionDescriptor2.containingTypeDefaultInstance != commandBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                  "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandBuilder.copyOnWrite();
        // Stores the built BrowseEndpoint, with browseId FEunplugged_home and presence bit 1, as
        // the browseEndpoint extension on the Command.
        commandBuilder.mutableExtensions().setField(extensionDescriptor2.descriptor, extensionDescriptor2.toStoredValue(build));
        commandNodeBuilder.copyOnWrite();
        TabContentRenderer commandNode = (TabContentRenderer) commandNodeBuilder.instance;
        Command command = (Command) commandBuilder.build();
        command.getClass();
        commandNode.endpoint = command;
        // Unlike TabMapper's renderer, this one sets no tab id or title, only the endpoint (bit 2)
        // and the content (bit 0x4000).
        commandNode.bitField |= 2;
        // command list
        CommandListRendererBuilder commandListBuilder = (CommandListRendererBuilder) CommandListRenderer.DEFAULT_INSTANCE.createBuilder();
        commandListBuilder.copyOnWrite();
        CommandListRenderer commandList = (CommandListRenderer) commandListBuilder.instance;
        ogCommandList.getClass();
        commandList.commandList = ogCommandList;
        commandList.bitField |= 1;
        commandNodeBuilder.copyOnWrite();
        TabContentRenderer commandNode2 = (TabContentRenderer) commandNodeBuilder.instance;
        CommandListRenderer mCommandList = (CommandListRenderer) commandListBuilder.build();
        mCommandList.getClass();
        commandNode2.content = mCommandList;
        commandNode2.bitField |= 0x4000;

        TabContentRenderer commandNode3 = (TabContentRenderer) commandNodeBuilder.build();
        //data
        ResponseContentsBuilder dataBuilder = (ResponseContentsBuilder) ResponseContents.DEFAULT_INSTANCE.createBuilder();
        //item list
        TabListBuilder itemListBuilder = (TabListBuilder) TabList.DEFAULT_INSTANCE.createBuilder();
        // item
        TabEntryBuilder item = (TabEntryBuilder) TabEntry.DEFAULT_INSTANCE.createBuilder();
        item.copyOnWrite();
        TabEntry data = (TabEntry) item.instance;
        commandNode3.getClass();
        data.renderer = commandNode3;
        // Case 58174010 matches the renderer case TabMapper writes for its tab content renderer.
        data.rendererCase = 58174010;
        //adding item to list
        itemListBuilder.copyOnWrite();
        TabList list = (TabList) itemListBuilder.instance;
        TabEntry value = (TabEntry) item.build();
        value.getClass();
        ProtobufList repeated = list.tabs;
        // If the repeated tabs list is not modifiable, a mutable copy replaces it before the add.
        if (!repeated.isModifiable()) {
            list.tabs = GeneratedMessageLite.mutableCopy(repeated);
        }
        list.tabs.add(value);

        //data
        dataBuilder.copyOnWrite();
        ResponseContents mData = (ResponseContents) dataBuilder.instance;
        TabList itemList = (TabList) itemListBuilder.build();
        itemList.getClass();
        mData.contents = itemList;
        // The response's previous contents are overwritten: case 58173949 sets a TabList, and bit
        // 0x40 marks the contents present.
        mData.contentsCase = 58173949;


        //response
        responseBuilder.copyOnWrite();
        BrowseResponse response = (BrowseResponse) responseBuilder.instance;
        ResponseContents mData2 = (ResponseContents) dataBuilder.build();
        mData2.getClass();
        response.contents = mData2;
        response.bitField |= 0x40;

        BrowseResponse response2 = (BrowseResponse) responseBuilder.build();
        BrowseResponseModel response3 = new BrowseResponseModel(response2);
        HintRenderer hintRenderer = tab.getHintRenderer();
        // A null or empty title throws IllegalArgumentException before recasing, so charAt(0)
        // below always has a character.
        if (TextUtils.isEmpty(tabTitle)) {
            throw new IllegalArgumentException();
        }
        // Recases the title, so for example "LIVE TV" becomes "Live tv".
        String tabTitle1 = tabTitle.toLowerCase(Locale.getDefault());
        StringBuilder mCaseTitle = new StringBuilder(tabTitle1);
        char modifiedChar = Character.toUpperCase(mCaseTitle.charAt(0));
        mCaseTitle.setCharAt(0, modifiedChar);
        String tabTitle2 = mCaseTitle.toString();
        // The rebuilt tab keeps the old id and hint renderer and goes back to the removed tab's
        // position.
        items.add(index, new PersistentNavBarTab(tabId, tabTitle2, response3, hintRenderer));
    }

    public final IntConsumer andThen(IntConsumer consumer) {
        return IntConsumer$_CC.$default$andThen(this, consumer);
    }
}
