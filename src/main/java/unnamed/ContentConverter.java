/*
 * Converts one Response3 into a single DisplayItem that uses the list-details layout. buildFor
 * fills title, subtitle and description from the start time, end time and deadline texts, each
 * only when its status bit is set, then copies the thumbnail and the tracking payload. View
 * binders are appended to viewActions in a fixed order: an action group for the kind command, an
 * optional flags binder, then either the media-input block or an action on the text view, and
 * finally an action with value 4 when the deadline text is empty.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContentConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        // The input must be a Response3; any other type throws ClassCastException.
        Response3 response = (Response3) obj;
        ItemBuilder defaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // The array holds one key followed by its value; checkEntryNotNull and the getClass calls
        // reject a null in either.
        StringConcat.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        TrackingArgs trackingArgs = new TrackingArgs(null, objArr, 1);
        // The same builder object is cast so fields can be set directly, and it is built at the
        // end through defaultBuilder.
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) defaultBuilder;
        itemModelBuilder.trackingArgs = trackingArgs;
        itemModelBuilder.layoutResId = R.layout.lean_list_item_details;
        // Adds bit 0x1000 on top of whatever flags the builder already had.
        itemModelBuilder.buildFlags |= 0x1000;
        TextContent startTime;
        // Status bit 2 marks startTime as present: when the bit is clear, null is passed; when it
        // is set but the field is unset, the default instance is used. Bits 4 and 8 follow the
        // same rule for endTime and deadline.
        if ((response.status & 2) != 0) {
            startTime = response.startTime;
            if (startTime == null) {
                startTime = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            startTime = null;
        }
        itemModelBuilder.title = FormattedStringUtils.buildSpanned(startTime, null, null, null);
        TextContent endTime;
        if ((response.status & 4) != 0) {
            endTime = response.endTime;
            if (endTime == null) {
                endTime = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            endTime = null;
        }
        itemModelBuilder.subtitle = FormattedStringUtils.buildSpanned(endTime, null, null, null);
        TextContent deadline;
        if ((response.status & 8) != 0) {
            deadline = response.deadline;
            if (deadline == null) {
                deadline = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            deadline = null;
        }
        itemModelBuilder.description = FormattedStringUtils.buildSpanned(deadline, null, null, null);
        ImageSpec code = response.code;
        itemModelBuilder.thumbnail = code == null ? ImageSpec.defaultInstance : code;
        itemModelBuilder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
        // The payload is copied into a fresh array, or the shared empty array is used when its
        // size is 0, so trackingParams gets a byte array either way.
        ByteString payload = response.payload;
        int size = payload.size();
        byte[] bytes;
        if (size == 0) {
            bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            payload.copyTo(bytes, 0, 0, size);
        }
        itemModelBuilder.trackingParams = bytes;
        ViewBinder[] viewBinderArr = new ViewBinder[1];
        // The kind command, defaulted when unset, becomes the primary command of a weight-2,
        // flags-1 display item wrapped in an ActionGroup with id 0.
        Command kind = response.kind;
        Command command = kind == null ? Command.defaultInstance : kind;
        BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        displayConfigBuilder.flags = 1;
        displayConfigBuilder.title = null;
        displayConfigBuilder.primaryCommand = command;
        displayConfigBuilder.weight = 2;
        BaseDisplayItem displayItem = displayConfigBuilder.buildItem();
        viewBinderArr[0] = new ActionGroup(0, displayItem);
        List list = itemModelBuilder.viewActions;
        // Each append first checks viewActions and throws IllegalStateException when the builder
        // has no list.
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        Flags detail = response.detail;
        if (detail == null) {
            detail = Flags.defaultInstance;
        }
        // The flags binder is added only when detail's typeId equals this fixed value; an unset
        // detail is replaced by the default instance and compared the same way.
        if (detail != null && detail.typeId == 66439850) {
            ViewBinder[] viewBinderArr2 = new ViewBinder[1];
            Flags detail1 = response.detail;
            Flags flags = detail1 == null ? Flags.defaultInstance : detail1;
            viewBinderArr2[0] = new FlagsBinder(flags);
            List list2 = itemModelBuilder.viewActions;
            if (list2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list2.addAll(Arrays.asList(viewBinderArr2));
        }
        Calibration error = response.error;
        // Bit 2 of error.count selects the media-input branch; when it is clear, only the action
        // on the text view with value 8 is added.
        if (((error == null ? Calibration.defaultInstance : error).count & 2) != 0) {
            Calibration error1 = response.error;
            MediaItemInput header = (error1 == null ? Calibration.defaultInstance : error1).header;
            int mode = (header == null ? MediaItemInput.defaultInstance : header).mode;
            int modeValue;
            // Maps mode 0, 1 and 2 to 1, 2 and 3, and any other mode to 0, which the next check
            // turns into 1.
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        modeValue = 0;
                    } else {
                        modeValue = 3;
                    }
                } else {
                    modeValue = 2;
                }
            } else {
                modeValue = 1;
            }
            if (modeValue == 0) {
                modeValue = 1;
            }
            // After the decrement, only mode 2 (3 becomes 2) picks the second layout; for example,
            // mode 0 gives 1, then 0, and keeps the first layout.
            int layoutRes = --modeValue != 2 ? 2131624070 : 2131624069;
            ViewBinder[] viewBinderArr3 = new ViewBinder[1];
            Integer layoutId = layoutRes;
            viewBinderArr3[0] = new ViewInflateBinder(layoutId);
            List list3 = itemModelBuilder.viewActions;
            if (list3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list3.addAll(Arrays.asList(viewBinderArr3));
            ViewBinder[] viewBinderArr4 = new ViewBinder[1];
            Integer visible = 0;
            // Pairs this fixed view id with the value 0, which the code names visible.
            viewBinderArr4[0] = new SpacedViewAction(2131428194, visible);
            List list4 = itemModelBuilder.viewActions;
            if (list4 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list4.addAll(Arrays.asList(viewBinderArr4));
            ViewBinder[] viewBinderArr5 = new ViewBinder[1];
            Calibration error2 = response.error;
            MediaItemInput header2 = (error2 == null ? Calibration.defaultInstance : error2).header;
            MediaItemInput mediaItemInput = header2 == null ? MediaItemInput.defaultInstance : header2;
            // The header is read again, defaulted when unset, for the MediaItemInputBinder.
            viewBinderArr5[0] = new MediaItemInputBinder(mediaItemInput);
            List list5 = itemModelBuilder.viewActions;
            if (list5 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list5.addAll(Arrays.asList(viewBinderArr5));
            DetailContent detailContent;
            // DetailContentBinder is added only when status bit 0x40 is set, the header's bit
            // 0x40000 is set and its detail's valueCase equals this fixed case. detailContent
            // serves only as a presence test, because the binder takes no arguments.
            if ((response.status & 0x40) != 0) {
                Calibration error3 = response.error;
                MediaItemInput input;
                if (((error3 == null ? Calibration.defaultInstance : error3).count & 2) != 0) {
                    input = (error3 == null ? Calibration.defaultInstance : error3).header;
                    if (input == null) {
                        input = MediaItemInput.defaultInstance;
                    }
                } else {
                    input = null;
                }
                if (input != null && (input.bitField & 0x40000) != 0) {
                    MediaItemDetail itemDetail = input.detail;
                    if ((itemDetail == null ? MediaItemDetail.defaultInstance : itemDetail).valueCase == 102716411) {
                        MediaItemDetail itemDetail1 = input.detail;
                        if (itemDetail1 == null) {
                            itemDetail1 = MediaItemDetail.defaultInstance;
                        }
                        detailContent = itemDetail1.valueCase == 102716411 ? (DetailContent) itemDetail1.value : DetailContent.defaultInstance;
                    } else {
                        detailContent = null;
                    }
                } else {
                    detailContent = null;
                }
            } else {
                detailContent = null;
            }
            if (detailContent != null) {
                ViewBinder[] viewBinderArr6 = {new DetailContentBinder()};
                List list6 = itemModelBuilder.viewActions;
                if (list6 == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                list6.addAll(Arrays.asList(viewBinderArr6));
            }
        } else {
            ViewBinder[] viewBinderArr3 = new ViewBinder[1];
            Integer gone = 8;
            // The value 8, named gone, is applied to R.id.text only when the media-input branch is
            // skipped.
            viewBinderArr3[0] = new SpacedViewAction(R.id.text, gone);
            List list3 = itemModelBuilder.viewActions;
            if (list3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list3.addAll(Arrays.asList(viewBinderArr3));
        }
        TextContent deadline1;
        // The deadline follows the same status-bit rule as the description, so an absent deadline
        // is passed as null.
        if ((response.status & 8) != 0) {
            deadline1 = response.deadline;
            if (deadline1 == null) {
                deadline1 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            deadline1 = null;
        }
        // TextUtils.isEmpty is true for null or zero length, so both an unset and a blank deadline
        // add the action with value 4, named invisible.
        if (TextUtils.isEmpty(FormattedStringUtils.buildSpanned(deadline1, null, null, null))) {
            ViewBinder[] viewBinderArr7 = new ViewBinder[1];
            Integer invisible = 4;
            viewBinderArr7[0] = new SpacedViewAction(2131429858, invisible);
            List list7 = itemModelBuilder.viewActions;
            if (list7 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list7.addAll(Arrays.asList(viewBinderArr7));
        }
        // Records Response3 as the model class of the built item.
        itemModelBuilder.modelClass = Response3.class;
        // Returns a mutable list holding just the one built item.
        List arrayList = new ArrayList<>();
        arrayList.add(defaultBuilder.build());
        return arrayList;
    }
}
