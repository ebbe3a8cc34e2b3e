/*
 * Converts one TabRenderer into a PersistentNavBarTab whose response is a synthetic BrowseResponse
 * holding a single tab entry. It reads the renderer's browseId, title text, endpoint and hint,
 * substituting default instances for absent messages, and recases the title to an initial capital.
 * It then fills nested protobuf builders innermost first: tab content renderer, tab entry, tab
 * list, response contents and finally the response. The finished response is wrapped in a
 * BrowseResponseModel and paired with the id, title and hint in the returned tab.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import j$.util.function.Function$_CC;

import java.util.Locale;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class TabMapper implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        TabRenderer tabModel = (TabRenderer) o;
        // fields
        String tabId = tabModel.browseId;
        TextContent navigationEndpoint = tabModel.title;
        if (navigationEndpoint == null) navigationEndpoint = TextContent.DEFAULT_INSTANCE;
        // Renders the title's formatted text to a plain string, with the three optional arguments
        // left null.
        String tabTitle = FormattedStringUtils.buildSpanned(navigationEndpoint, null, null, null).toString();

        Command endpointCommand = tabModel.endpoint;
        if (endpointCommand == null) {
            endpointCommand = Command.defaultInstance;
        }

        TabHint hintRendererOuter = tabModel.hint;
        if (hintRendererOuter == null) {
            hintRendererOuter = TabHint.DEFAULT_INSTANCE;
        }
        HintRenderer hintRenderer;
        // The hint renderer is used only when the hint's renderer case is 102716411; any other
        // case falls back to the default HintRenderer.
        if (hintRendererOuter.rendererCase == 102716411){
            hintRenderer = (HintRenderer) hintRendererOuter.renderer;
        } else {
            hintRenderer = HintRenderer.DEFAULT_INSTANCE;
        }
        tabTitle.getClass();
        // Recases the title, so for example "MY SHOWS" lowercases to "my shows" and then becomes
        // "My shows". An empty title throws StringIndexOutOfBoundsException at charAt(0).
        String tabTitle1 = tabTitle.toLowerCase(Locale.getDefault());
        StringBuilder mCaseTitle = new StringBuilder(tabTitle1);
        char modifiedChar = Character.toUpperCase(mCaseTitle.charAt(0));
        mCaseTitle.setCharAt(0, modifiedChar);
        String tabTitle2 = mCaseTitle.toString();

        BrowseResponseBuilder rBuilder = (BrowseResponseBuilder) BrowseResponse.DEFAULT_INSTANCE.createBuilder();
        ResponseContentsBuilder dBuilder = (ResponseContentsBuilder) ResponseContents.DEFAULT_INSTANCE.createBuilder();
        //item list
        TabListBuilder itemListBuilder = (TabListBuilder) TabList.DEFAULT_INSTANCE.createBuilder();
        // item
        TabEntryBuilder item = (TabEntryBuilder) TabEntry.DEFAULT_INSTANCE.createBuilder();
        // command node
        TabContentRendererBuilder commandNodeBuilder = (TabContentRendererBuilder) TabContentRenderer.DEFAULT_INSTANCE.createBuilder();
        // Each copyOnWrite comes before a direct write to the builder's instance, so fields are
        // set on the builder's own message. Each write also sets the matching presence bit in
        // bitField.
        commandNodeBuilder.copyOnWrite();
        TabContentRenderer commandBuilder = (TabContentRenderer) commandNodeBuilder.instance;
        // The getClass calls act as null checks, so a null browseId throws NullPointerException
        // here.
        tabId.getClass();
        commandBuilder.bitField |= 1;
        commandBuilder.tabId = tabId;
        commandNodeBuilder.copyOnWrite();
        TabContentRenderer mCommand3 = (TabContentRenderer) commandNodeBuilder.instance;
        mCommand3.bitField |= 4;
        mCommand3.title = tabTitle2;
        commandNodeBuilder.copyOnWrite();
        TabContentRenderer mCommand4 = (TabContentRenderer) commandNodeBuilder.instance;
        endpointCommand.getClass();
        mCommand4.endpoint = endpointCommand;
        mCommand4.bitField |= 2;
        //hint renderer
        HintRootRendererBuilder hintRootRendererBuilder = (HintRootRendererBuilder) HintRootRenderer.DEFAULT_INSTANCE.createBuilder();
        hintRootRendererBuilder.copyOnWrite();
        HintRootRenderer mCommand5 = (HintRootRenderer) hintRootRendererBuilder.instance;
        hintRenderer.getClass();
        mCommand5.hintRenderer = hintRenderer;
        mCommand5.bitField |= 2;
        commandNodeBuilder.copyOnWrite();
        TabContentRenderer commandBuilder2 = (TabContentRenderer) commandNodeBuilder.instance;
        HintRootRenderer mCommand2 = (HintRootRenderer) hintRootRendererBuilder.build();
        mCommand2.getClass();
        commandBuilder2.hint = mCommand2;
        // The hint is stored as a built HintRootRenderer that wraps the chosen HintRenderer, with
        // presence bit 0x10000.
        commandBuilder2.bitField |= 0x10000;

        //item
        item.copyOnWrite();
        TabEntry data = (TabEntry) item.instance;
        TabContentRenderer mCommand = (TabContentRenderer) commandNodeBuilder.build();
        mCommand.getClass();
        data.renderer = mCommand;
        // Case 58174010 pairs this entry with its TabContentRenderer, and TabReplacer writes the
        // same case.
        data.rendererCase = 58174010;
        //itemList
        itemListBuilder.copyOnWrite();
        TabList itemList = (TabList) itemListBuilder.instance;
        TabEntry value = (TabEntry) item.build();
        value.getClass();
        ProtobufList repeated = itemList.tabs;
        // If the repeated list is not modifiable, a mutable copy replaces it before the add.
        if (!repeated.isModifiable()) {
            itemList.tabs = GeneratedMessageLite.mutableCopy(repeated);
        }
        itemList.tabs.add(value);

        //data
        dBuilder.copyOnWrite();
        ResponseContents mData = (ResponseContents) dBuilder.instance;
        TabList mData1 = (TabList) itemListBuilder.build();
        mData1.getClass();
        mData.contents = mData1;
        // Content case 58173949 marks the contents as the TabList. Bit 0x40 on the response marks
        // those contents present, which TabPagerModel.updateItems checks on incoming responses.
        mData.contentsCase = 58173949;

        //response
        rBuilder.copyOnWrite();
        BrowseResponse mResponse = (BrowseResponse) rBuilder.instance;
        ResponseContents data1 = (ResponseContents) dBuilder.build();
        data1.getClass();
        mResponse.contents = data1;
        mResponse.bitField |= 0x40;

        BrowseResponse response = (BrowseResponse) rBuilder.build();
        BrowseResponseModel response3 = new BrowseResponseModel(response);

        //actual NavBarTab creating
        tabId.getClass();
        // Rejects an empty title with IllegalArgumentException.
        if (TextUtils.isEmpty(tabTitle2)) {
            throw new IllegalArgumentException();
        }
        hintRenderer.getClass();
        // Recasing a title that is already cased yields the same string, for example "My shows"
        // stays "My shows".
        String tabTitle3 = tabTitle2.toLowerCase(Locale.getDefault());
        StringBuilder mCaseTitle1 = new StringBuilder(tabTitle3);
        char modifiedChar1 = Character.toUpperCase(mCaseTitle1.charAt(0));
        mCaseTitle1.setCharAt(0, modifiedChar1);
        String tabTitle4 = mCaseTitle1.toString();
        return new PersistentNavBarTab(tabId, tabTitle4, response3, hintRenderer);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
