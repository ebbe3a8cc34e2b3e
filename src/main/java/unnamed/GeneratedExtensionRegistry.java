/*
 * Maps a containing protobuf-lite message and a field number to the GeneratedExtension for that
 * extension field, or to null when the pair is not known. findLiteExtensionByNumber overrides the
 * ExtensionRegistryLite lookup. It answers a first set of numbers for the class named bnea itself
 * and passes every other pair to the static lookupGeneratedExtension. That method switches on the
 * hash of the message's runtime class name, confirms the exact name with equals, and then switches
 * on the field number. The class declares no fields, and each answer is a static field of another
 * class, so a result depends only on the two arguments.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionCriteria;
import com.google.protos.youtube.api.innertube.AppNavigationEndpointOuterClass$AppNavigationEndpoint;
import com.google.protos.youtube.api.innertube.AppTourEndpointOuterClass$AppTourEndpoint;
import com.google.protos.youtube.api.innertube.ApplicationHelpEndpointOuterClass;
import com.google.protos.youtube.api.innertube.ApplicationSettingsEndpointOuterClass;
import com.google.protos.youtube.api.innertube.AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint;
import com.google.protos.youtube.api.innertube.BelowPlayerAdLayoutRendererOuterClass;
import com.google.protos.youtube.api.innertube.BelowPlayerImmersiveAdLayoutRendererOuterClass;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;
import com.google.protos.youtube.api.innertube.CommandExecutorCommandOuterClass$CommandExecutorCommand;
import com.google.protos.youtube.api.innertube.SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand;
import com.google.protos.youtube.api.innertube.ShowDialogCommandOuterClass$ShowDialogCommand;
import com.google.protos.youtube.api.innertube.ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction;
import com.google.protos.youtube.api.innertube.SignInEndpointOuterClass;
import com.google.protos.youtube.api.innertube.SignalActionOuterClass$SignalAction;
import com.google.protos.youtube.api.innertube.SignalServiceEndpointOuterClass$SignalServiceEndpoint;
import com.google.protos.youtube.api.innertube.SnackbarEndpointOuterClass$SnackbarEndpoint;
import com.google.protos.youtube.api.innertube.UnpluggedGameCardAvailableGameIconsRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedGameCardMatchupHeaderRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedGridChannelRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedHiddenHighlightsRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedHighlightChipRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedIntentChipRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedLargeTeamsScoreRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedLensElementRendererOuterClass;
import com.google.protos.youtube.api.innertube.UnpluggedLensFantasyRendererOuterClass;
import com.google.protos.youtube.api.innertube.UrlEndpointOuterClass;
import com.google.protos.youtube.api.innertube.UserFeedbackEndpointOuterClass;
import com.google.protos.youtube.api.innertube.VideoAdRendererOuterClass;
import com.google.protos.youtube.api.innertube.VolumeControlActionOuterClass$VolumeControlAction;
import com.google.protos.youtube.api.innertube.YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint;
import com.google.protos.youtube.api.innertube.YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint;
import com.google.protos.youtube.api.innertube.YpcGetCartEndpoint$YPCGetCartEndpoint;
import com.google.protos.youtube.api.innertube.YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand;
import com.google.protos.youtube.api.innertube.YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand;
import com.google.protos.youtube.api.innertube.YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint;
import com.google.protos.youtube.api.innertube.YpcUpgradeDialogRendererOuterClass;

/**
 * The whole table lives in code: the two methods below answer every lookup with switch statements
 * over class names and field numbers. The override never calls the superclass lookup, so it would
 * not return anything registered through inherited methods. To add an extension, add a case to the
 * block for its containing class. That block is picked by the exact runtime class name of the
 * message, not by the Java type of the holder that supplies the returned value.
 */
final class GeneratedExtensionRegistry extends ExtensionRegistryLite
{
    /**
     * Takes no arguments and stores nothing, so every instance answers each lookup in the same
     * way.
     */
    public GeneratedExtensionRegistry() {
        // Null is handed to the superclass constructor. Neither lookup method reads anything the
        // superclass keeps, so nothing here affects their results.
        super(null);
    }

    // Dispatches on the containing message's class name, then on the extension field number.
    static final GeneratedExtension lookupGeneratedExtension(final MessageLite message, final int n) {
        // getName() gives the binary name: a '$' separates a nested type from its outer type, and
        // a class in the unnamed package has no package prefix. Strings below such as
        // CommandOuterClass$Command or bsob must therefore match it character for character. A
        // null message throws NullPointerException at this call, before any table is searched.
        final String name = message.getClass().getName();
        // Switching on String.hashCode() picks at most one case in one step, and the equals test
        // inside that case rejects any other name with the same hash. For example, the name has
        // gives 104·31² + 97·31 + 115 = 103066, the label of its case further down. A hash with no
        // label goes straight to the final return null. Case labels must be unique, so a new class
        // name whose hash equals an existing label needs a second equals test inside that same
        // case, not a second case.
        switch (name.hashCode()) {
            // Entries for the Command message, in ascending field-number order. Most return a
            // holder named after the number, but several use holders with other names, such as
            // ProgressUpdate, SequenceCommand or LayoutCommand. The holder and the field read from
            // it are fixed per case and cannot be derived from the number.
            case 689193950: {
                // When this equals test fails, the outer break after the if leads to the shared
                // return null. When the inner switch finds no number, the break after it does the
                // same. A hash match alone therefore never returns an extension.
                if (name.equals("com.google.protos.youtube.elements.CommandOuterClass$Command")) {
                    // The inner switch compares n only for exact equality, with no ranges. A
                    // number that falls between listed values, such as 170382630 between 170382629
                    // and 170382656, matches nothing and ends in null.
                    switch (n) {
                        // 169495254 is the only case in this block that returns a field named a.
                        // The other numbered holders here are read through b, so a copied case
                        // must keep the field name of its own holder.
                        case 169495254: {
                            return CommandFieldExtension169495254.a;
                        }
                        // The five numbers from 170382629 to 170382760 lie within 131 of each
                        // other, yet each has its own holder class. Nearness of numbers says
                        // nothing about which holder serves them.
                        case 170382629: {
                            return CommandFieldExtension170382629.b;
                        }
                        case 170382656: {
                            return CommandFieldExtension170382656.b;
                        }
                        case 170382688: {
                            return CommandFieldExtension170382688.b;
                        }
                        case 170382720: {
                            return CommandFieldExtension170382720.b;
                        }
                        case 170382760: {
                            return CommandFieldExtension170382760.b;
                        }
                        case 182590845: {
                            return CommandFieldExtension182590845.b;
                        }
                        case 183321338: {
                            return CommandFieldExtension183321338.b;
                        }
                        case 194114827: {
                            return CommandFieldExtension194114827.b;
                        }
                        case 197074932: {
                            return CommandFieldExtension197074932.b;
                        }
                        case 202698262: {
                            return CommandFieldExtension202698262.b;
                        }
                        case 206181248: {
                            return CommandFieldExtension206181248.b;
                        }
                        case 206634270: {
                            return CommandFieldExtension206634270.b;
                        }
                        case 220544256: {
                            return ProgressUpdate.commandExtension;
                        }
                        case 221166232: {
                            return CommandFieldExtension221166232.b;
                        }
                        case 221293762: {
                            return CommandFieldExtension221293762.b;
                        }
                        case 225399221: {
                            return CommandFieldExtension225399221.b;
                        }
                        case 230793507: {
                            return CommandFieldExtension230793507.b;
                        }
                        case 234870342: {
                            return CommandFieldExtension234870342.b;
                        }
                        case 234871417: {
                            return CommandFieldExtension234871417.b;
                        }
                        case 241780379: {
                            return CommandFieldExtension241780379.b;
                        }
                        case 278463287: {
                            return LegacyActionCommand.commandExtension;
                        }
                        case 281539545: {
                            return CommandFieldExtension281539545.b;
                        }
                        case 285132689: {
                            return CommandFieldExtension285132689.b;
                        }
                        case 290993185: {
                            // SequenceCommand is read through b, like the numbered holders.
                            // ProgressUpdate, LegacyActionCommand, ActionCommand, SpeakRequest,
                            // ToggleCommand and CommandLink are read through commandExtension, and
                            // LayoutCommand through layoutExtension. The field name is part of
                            // each entry.
                            return SequenceCommand.b;
                        }
                        case 303917309: {
                            return CommandFieldExtension303917309.b;
                        }
                        case 314223858: {
                            return CommandFieldExtension314223858.b;
                        }
                        case 315252720: {
                            return CommandFieldExtension315252720.b;
                        }
                        case 315253727: {
                            return CommandFieldExtension315253727.b;
                        }
                        case 315254111: {
                            return CommandFieldExtension315254111.b;
                        }
                        case 325347951: {
                            return CommandFieldExtension325347951.b;
                        }
                        case 329240327: {
                            return CommandFieldExtension329240327.b;
                        }
                        case 336926123: {
                            return CommandFieldExtension336926123.b;
                        }
                        case 342268478: {
                            return ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.b;
                        }
                        case 352829283: {
                            return ActionCommand.commandExtension;
                        }
                        case 360463768: {
                            return CommandFieldExtension360463768.b;
                        }
                        case 368511790: {
                            return SpeakRequest.commandExtension;
                        }
                        case 375538462: {
                            return CommandFieldExtension375538462.b;
                        }
                        case 379658484: {
                            return CommandFieldExtension379658484.b;
                        }
                        case 388804096: {
                            return CommandFieldExtension388804096.b;
                        }
                        case 410903799: {
                            return CommandFieldExtension410903799.b;
                        }
                        case 428067722: {
                            return CommandFieldExtension428067722.b;
                        }
                        case 445532692: {
                            return ToggleCommand.commandExtension;
                        }
                        // 455760581, 455760642 and 455760676 sit close together with separate
                        // holders. SenderState uses 455760611 within the same span, and it differs
                        // from all three, so each containing class keeps its own independent list.
                        case 455760581: {
                            return CommandFieldExtension455760581.b;
                        }
                        case 455760642: {
                            return CommandFieldExtension455760642.b;
                        }
                        case 455760676: {
                            return CommandFieldExtension455760676.b;
                        }
                        case 501637953: {
                            return CommandFieldExtension501637953.b;
                        }
                        case 502982941: {
                            return CommandLink.commandExtension;
                        }
                        // The last three Command numbers all exceed 525000000. SenderState, bsmk
                        // and bsob also use numbers just above 525000000 (525000054 to 525000105,
                        // 525000002 to 525000015, and 525000030). Of the Command numbers, only
                        // 525000057 appears in another list.
                        case 525000057: {
                            return LayoutCommand.layoutExtension;
                        }
                        case 525000106: {
                            return CommandFieldExtension525000106.b;
                        }
                        case 525000117: {
                            return CommandFieldExtension525000117.b;
                        }
                    }
                    // Reached when n matched no Command case. The break leaves the outer switch,
                    // and the method returns null.
                    break;
                }
                // Reached when the hash equalled this label but the name was a different string.
                // That can happen because distinct strings may share a hash, and the result is
                // null.
                break;
            }
            // Entries for SenderState, also in ascending order. Besides SenderStateFieldExtension
            // holders, this block returns fields of bsji, ViewGeometry2 and SenderStateExtension.
            case 1189152832: {
                if (name.equals("com.google.protos.youtube.elements.SenderStateOuterClass$SenderState")) {
                    switch (n) {
                        case 193804845: {
                            return SenderStateFieldExtension193804845.b;
                        }
                        case 194116769: {
                            return SenderStateFieldExtension194116769.b;
                        }
                        case 196573526: {
                            return SenderStateFieldExtension196573526.b;
                        }
                        case 198239242: {
                            return SenderStateFieldExtension198239242.b;
                        }
                        case 409052762: {
                            return SenderStateFieldExtension409052762.b;
                        }
                        case 449848976: {
                            // bsji appears here only as the class whose field b is returned for
                            // 449848976. Numbers declared on bsji as a containing class go through
                            // the separate bsji case, which lists only 1001.
                            return bsji.b;
                        }
                        case 455145426: {
                            return ViewGeometry2.b;
                        }
                        // This number belongs to SenderState alone. Command's 455760581 and
                        // 455760642 lie on either side of it, but an exact match in this switch is
                        // unaffected by them.
                        case 455760611: {
                            return SenderStateFieldExtension455760611.b;
                        }
                        case 461985397: {
                            return SenderStateFieldExtension461985397.b;
                        }
                        case 463642931: {
                            return SenderStateFieldExtension463642931.b;
                        }
                        case 472454038: {
                            return SenderStateFieldExtension472454038.b;
                        }
                        case 472454357: {
                            return SenderStateFieldExtension472454357.b;
                        }
                        case 501660940: {
                            return SenderStateFieldExtension501660940.b;
                        }
                        case 525000054: {
                            // 525000054 returns senderStateExtension, a named field of
                            // SenderStateExtension. The neighbouring 525000057, 525000058 and
                            // 525000105 return b of SenderStateFieldExtension holders.
                            return SenderStateExtension.senderStateExtension;
                        }
                        // Command lists 525000057 too, with LayoutCommand.layoutExtension. Only
                        // the class-name match keeps the two apart.
                        case 525000057: {
                            return SenderStateFieldExtension525000057.b;
                        }
                        case 525000058: {
                            return SenderStateFieldExtension525000058.b;
                        }
                        case 525000105: {
                            return SenderStateFieldExtension525000105.b;
                        }
                    }
                    // An unlisted SenderState number ends here and yields null. For example,
                    // 525000056 lies between the listed 525000054 and 525000057.
                    break;
                }
                break;
            }
            // This class has one entry: only 424548931 is known for it, and every other number
            // returns null.
            case 711530073: {
                if (name.equals("com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserver")) {
                    switch (n) {
                        case 424548931: {
                            return IntersectionObserverExtension.b;
                        }
                    }
                    break;
                }
                break;
            }
            case 3034811: {
                // A bare name such as btxa can only come from getName() for a class in the unnamed
                // package. Its hash is 98·31³ + 116·31² + 120·31 + 97 = 3034811, which is the
                // label just above.
                if (name.equals("btxa")) {
                    switch (n) {
                        // Field number 3 is much smaller than the nine-digit numbers most entries
                        // use. The inner switch treats it like any other exact value.
                        case 3: {
                            return IntersectionPropertiesOuterClass$IntersectionCriteria.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bsob hashes to 98·31³ + 115·31² + 111·31 + 98 = 3033572. Its block has five numbers,
            // from 158796298 to 525000030.
            case 3033572: {
                if (name.equals("bsob")) {
                    switch (n) {
                        case 158796298: {
                            return FieldExtension158796298.b;
                        }
                        case 158796327: {
                            return FieldExtension158796327.b;
                        }
                        case 168777401: {
                            return FieldExtension168777401.b;
                        }
                        // 259785414 is the only bsob number answered by a named field,
                        // StyleSettings.styleExtension. The other four bsob cases return b of
                        // FieldExtension holders.
                        case 259785414: {
                            return StyleSettings.styleExtension;
                        }
                        case 525000030: {
                            return FieldExtension525000030.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bsno hashes to 3033554, only 18 below bsob's 3033572, because the two names share
            // their first two letters. Labels this close are common for such names, and only an
            // exact label match selects a case.
            case 3033554: {
                if (name.equals("bsno")) {
                    switch (n) {
                        case 169768054: {
                            return FieldExtension169768054.b;
                        }
                        case 172035250: {
                            return FieldExtension172035250.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Three bsnl numbers, each served by field b of its own FieldExtension holder. Any
            // other number gives null.
            case 3033551: {
                if (name.equals("bsnl")) {
                    switch (n) {
                        case 188490103: {
                            return FieldExtension188490103.b;
                        }
                        case 212323971: {
                            return FieldExtension212323971.b;
                        }
                        case 386334485: {
                            return FieldExtension386334485.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Two bsnj numbers, 188911708 and 307697168, both read through field b of a numbered
            // holder.
            case 3033549: {
                if (name.equals("bsnj")) {
                    switch (n) {
                        case 188911708: {
                            return FieldExtension188911708.b;
                        }
                        case 307697168: {
                            return FieldExtension307697168.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Nine bsmk numbers. Besides numbered holders, this block returns fields of bkdw,
            // bslw, ToggleMessage and the imported
            // DirectUpdatePropertiesOuterClass$DirectUpdateProperties.
            case 3033519: {
                if (name.equals("bsmk")) {
                    switch (n) {
                        // bkdw.b answers 169494678 for bsmk, while bkdw as a containing class has
                        // its own case with number 999. A class can appear in this table both as a
                        // holder and as a key.
                        case 169494678: {
                            return bkdw.b;
                        }
                        case 200077771: {
                            return FieldExtension200077771.b;
                        }
                        // In the same way, bslw.b serves bsmk's 255496645, and bslw keeps a
                        // separate entry for 252911519 under its own class name.
                        case 255496645: {
                            return bslw.b;
                        }
                        case 284051629: {
                            return FieldExtension284051629.b;
                        }
                        case 305711371: {
                            return ToggleMessage.b;
                        }
                        case 402418170: {
                            return DirectUpdatePropertiesOuterClass$DirectUpdateProperties.b;
                        }
                        // Three bsmk numbers just above 525000000, each with its own holder.
                        // bsob's 525000030 lies between them in value but is found only under
                        // bsob.
                        case 525000002: {
                            return FieldExtension525000002.b;
                        }
                        case 525000011: {
                            return FieldExtension525000011.b;
                        }
                        case 525000015: {
                            return FieldExtension525000015.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bslw has one number, 252911519. bslw is also the holder whose b bsmk returns for
            // 255496645.
            case 3033500: {
                if (name.equals("bslw")) {
                    switch (n) {
                        case 252911519: {
                            return FieldExtension252911519.b;
                        }
                    }
                    break;
                }
                break;
            }
            // 346458202 and 346458203 are consecutive, but each has its own holder. 356511053
            // completes the three bsky entries.
            case 3033471: {
                if (name.equals("bsky")) {
                    switch (n) {
                        case 346458202: {
                            return FieldExtension346458202.b;
                        }
                        case 346458203: {
                            return FieldExtension346458203.b;
                        }
                        case 356511053: {
                            return FieldExtension356511053.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bsji lists only 1001. bkod and bdmy also list 1001, each with a holder of a
            // different name, so the class-name match decides which holder is returned.
            case 3033424: {
                if (name.equals("bsji")) {
                    switch (n) {
                        case 1001: {
                            return FieldExtension1001Of3033424.b;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 512985100. Every other bsin number gives null.
            case 3033398: {
                if (name.equals("bsin")) {
                    switch (n) {
                        case 512985100: {
                            return FieldExtension512985100.b;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 389740320, read through b of its holder.
            case 3033326: {
                if (name.equals("bsgd")) {
                    switch (n) {
                        case 389740320: {
                            return FieldExtension389740320.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Protobuf field numbers start at 1, so this is the lowest possible value. bhty also
            // lists 1, with a different holder.
            case 3033279: {
                if (name.equals("bses")) {
                    switch (n) {
                        case 1: {
                            return FieldExtension1Of3033279.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bryl, bryf and brxj each have one entry: 504396739, 504396738 and 504396740. Each of
            // the three returns a field of bryh (c, b and d). bryh is also a containing class of
            // its own, with number 1000.
            case 3032931: {
                if (name.equals("bryl")) {
                    switch (n) {
                        case 504396739: {
                            return bryh.c;
                        }
                    }
                    break;
                }
                break;
            }
            // The number 1000 also appears under bkod, bgpd, TransactionContext, wgo and wht, each
            // returning a different holder. Only the class name decides which one applies.
            case 3032927: {
                if (name.equals("bryh")) {
                    switch (n) {
                        case 1000: {
                            return ExtendedMessage2.b;
                        }
                    }
                    break;
                }
                break;
            }
            case 3032925: {
                if (name.equals("bryf")) {
                    switch (n) {
                        case 504396738: {
                            return bryh.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Three brxp numbers. Two return named fields, videoInfoExtension and
            // sessionExtension, and the third returns a field of bryf.
            case 3032904: {
                if (name.equals("brxp")) {
                    switch (n) {
                        case 409459387: {
                            return VideoInfoContainerMessage.videoInfoExtension;
                        }
                        case 409515602: {
                            return ExtensionMessage.sessionExtension;
                        }
                        // bryf.b answers 410667140. bryf in turn has its own entry, which returns
                        // bryh.b, so each class in such a chain is looked up under its own case.
                        case 410667140: {
                            return bryf.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Returns field d of bryh for 504396740, one above bryl's 504396739.
            case 3032898: {
                if (name.equals("brxj")) {
                    switch (n) {
                        case 504396740: {
                            return bryh.d;
                        }
                    }
                    break;
                }
                break;
            }
            // bpkp has two entries. The neighbouring 251331938 is listed only under bfvl, so
            // asking bpkp for it returns null.
            case 3030579: {
                if (name.equals("bpkp")) {
                    switch (n) {
                        // The same number is also listed under bfvl and resolves to
                        // OfflineVideoProto.extension there.
                        case 251331939: {
                            return TimestampMessage2.timestampExtension;
                        }
                        case 258822359: {
                            return NameMessage.nameExtension;
                        }
                    }
                    break;
                }
                break;
            }
            // Second half of the bnea table, with numbers from 168871446 to 514514525.
            // findLiteExtensionByNumber handles bnea numbers from 1090 to 166394028 before calling
            // this method, so the two lists do not overlap. A direct call here with a bnea number
            // below 168871446 returns null.
            case 3028456: {
                if (name.equals("bnea")) {
                    switch (n) {
                        // If a number were listed both here and in the override's bnea list, the
                        // override's value would win, and this case would be reached only through
                        // direct calls to this method.
                        case 168871446: {
                            return RouteExtensions2.routeExtension;
                        }
                        case 171740502: {
                            return Options3.OPTIONS_EXTENSION;
                        }
                        case 173171611: {
                            return MetricsEventExtensions.metricsEvent;
                        }
                        case 173480988: {
                            return ItemExtensions.itemExtension;
                        }
                        case 173601832: {
                            return ItemListExtensions.extension;
                        }
                        case 173637591: {
                            return FieldExtension173637591.a;
                        }
                        case 174532213: {
                            return FieldExtension174532213.a;
                        }
                        case 174726510: {
                            return EntryExtensions.entryExtension;
                        }
                        case 174798783: {
                            return UnpluggedIntentChipRendererOuterClass.unpluggedIntentChipRenderer;
                        }
                        case 175192281: {
                            return FieldExtension175192281.a;
                        }
                        case 175300096: {
                            return ConfigExtensions.extension;
                        }
                        case 176022625: {
                            return FieldExtension176022625.a;
                        }
                        case 176139786: {
                            return SessionConfigExtensions.sessionConfig;
                        }
                        case 178853284: {
                            return FieldExtension178853284.a;
                        }
                        case 179869979: {
                            return FieldExtension179869979.b;
                        }
                        // SpanExtensions supplies two neighbouring numbers: 180955899 through
                        // cueExtension and 180981275 through spanExtension. One holder class can
                        // carry several extensions, each under its own field name.
                        case 180955899: {
                            return SpanExtensions.cueExtension;
                        }
                        case 180981275: {
                            return SpanExtensions.spanExtension;
                        }
                        case 181352772: {
                            return FieldExtension181352772.b;
                        }
                        case 181397422: {
                            return UnpluggedLargeTeamsScoreRendererOuterClass.unpluggedLargeTeamsScoreRenderer;
                        }
                        // 181352772 and 181529540 share the holder FieldExtension181352772,
                        // through fields b and a respectively. The number in a holder's name
                        // matches only one of the numbers it serves.
                        case 181529540: {
                            return FieldExtension181352772.a;
                        }
                        case 185935414: {
                            return UnpluggedBellFollowCommandExtensions.commandExtension;
                        }
                        case 185946010: {
                            return FieldExtension185946010.a;
                        }
                        case 188360221: {
                            return FieldExtension188360221.a;
                        }
                        case 189272260: {
                            return UnpluggedHiddenHighlightsRendererOuterClass.unpluggedHiddenHighlightsRenderer;
                        }
                        case 189943004: {
                            return FieldExtension189943004.a;
                        }
                        case 195330824: {
                            return FieldExtension195330824.b;
                        }
                        // FieldExtension195777387 serves four bnea numbers: 195777387 through a,
                        // 196501534 through b, 197166996 through c and 197858775 through d. Other
                        // cases are interleaved between them.
                        case 195777387: {
                            return FieldExtension195777387.a;
                        }
                        case 196176225: {
                            return FieldExtension196176225.b;
                        }
                        case 196186429: {
                            return FieldExtension196186429.b;
                        }
                        case 196264004: {
                            return RecordExtensions.a;
                        }
                        case 196501534: {
                            return FieldExtension195777387.b;
                        }
                        case 197166996: {
                            return FieldExtension195777387.c;
                        }
                        // 197791902 and 197791903 are consecutive but come from unrelated holders,
                        // FieldExtension197791902 and EntityExtensions, both through field a.
                        case 197791902: {
                            return FieldExtension197791902.a;
                        }
                        case 197791903: {
                            return EntityExtensions.a;
                        }
                        case 197858775: {
                            return FieldExtension195777387.d;
                        }
                        case 202680135: {
                            return FieldExtension202680135.b;
                        }
                        case 207026475: {
                            return AudioDownloadOptionsExtension.EXTENSION;
                        }
                        case 207633543: {
                            return TaggedMessageExtensions.taggedExtension;
                        }
                        case 207762353: {
                            return PlayerConfigExtension.EXTENSION;
                        }
                        case 209784134: {
                            return MarkerMessageExtensions.a;
                        }
                        case 211734746: {
                            return FieldExtension211734746.a;
                        }
                        // 219842647, 219842878, 219842956 and 219843012 lie within a few hundred
                        // of each other. They return four different holders: a numbered one, then
                        // PlaybackCommandExtensions, ClickTargetExtensions and
                        // OverlayRendererExtensions.
                        case 219842647: {
                            return FieldExtension219842647.a;
                        }
                        case 219842878: {
                            return PlaybackCommandExtensions.playbackCommand;
                        }
                        case 219842956: {
                            return ClickTargetExtensions.clickTarget;
                        }
                        case 219843012: {
                            return OverlayRendererExtensions.overlayRenderer;
                        }
                        case 220170735: {
                            return FieldExtension220170735.a;
                        }
                        // 220361130 is served by field b of FieldExtension220170735, the same
                        // holder whose field a answers 220170735.
                        case 220361130: {
                            return FieldExtension220170735.b;
                        }
                        case 224687714: {
                            return UnpluggedBellFollowSettingsExtensions.settingsExtension;
                        }
                        case 229259147: {
                            return UnpluggedHighlightChipRendererOuterClass.unpluggedHighlightChipRenderer;
                        }
                        case 235197762: {
                            return ConfigSetExtensions.extension;
                        }
                        case 236152783: {
                            return ProfileExtensions.extension;
                        }
                        case 244898970: {
                            return ContainerMessageExtensions.containerExtension;
                        }
                        case 246375195: {
                            return FieldExtension246375195.b;
                        }
                        // FieldExtension246375195 serves both 246375195 (field b) and 247323670
                        // (field a), so its field letters do not follow number order.
                        case 247323670: {
                            return FieldExtension246375195.a;
                        }
                        case 250596672: {
                            return UnpluggedRendererExtensions.rendererExtension;
                        }
                        case 250730390: {
                            return UnpluggedSelectionExtensions.selectionExtension;
                        }
                        case 252448159: {
                            return UnpluggedGameCardMatchupHeaderRendererOuterClass.unpluggedGameCardMatchupHeaderRenderer;
                        }
                        case 252450612: {
                            return UnpluggedGameCardAvailableGameIconsRendererOuterClass.unpluggedGameCardAvailableGameIconsRenderer;
                        }
                        case 253602307: {
                            return RecordExtensions2.extension;
                        }
                        case 253885845: {
                            return FieldExtension253885845.a;
                        }
                        case 259760887: {
                            return UnpluggedLensFantasyRendererOuterClass.unpluggedLensFantasyRenderer;
                        }
                        case 260791572: {
                            return PanelCommandExtension.a;
                        }
                        case 265694204: {
                            return UnpluggedLensElementRendererOuterClass.unpluggedLensElementRenderer;
                        }
                        case 266982641: {
                            return FieldExtension266982641.a;
                        }
                        case 268089666: {
                            return FieldExtension268089666.a;
                        }
                        case 268111171: {
                            return SpoilerStateExtensions.a;
                        }
                        case 283796991: {
                            return ExtendeeMessageExtensions.fourFieldExtension;
                        }
                        case 292202982: {
                            return FieldExtension292202982.a;
                        }
                        case 301667256: {
                            return FieldExtension301667256.a;
                        }
                        case 310393920: {
                            return SettingsProto.extension;
                        }
                        case 313238283: {
                            return RecordMessageExtensions.recordExtension;
                        }
                        case 313245429: {
                            return ItemMessageExtensions.itemExtension;
                        }
                        case 314774953: {
                            return ChannelExtensions.extension;
                        }
                        case 314979801: {
                            return RouteExtensions.extension;
                        }
                        case 335953221: {
                            return FieldExtension335953221.a;
                        }
                        case 336748241: {
                            return FieldExtension336748241.a;
                        }
                        case 338077163: {
                            return NoteExtensions.extension;
                        }
                        case 339306897: {
                            return OptionsMessageExtensions.optionsExtension;
                        }
                        case 339329370: {
                            return LinkExtensions.extension;
                        }
                        case 339688886: {
                            return FieldExtension339688886.a;
                        }
                        case 341525695: {
                            return FieldExtension341525695.a;
                        }
                        case 343935806: {
                            return FieldExtension343935806.a;
                        }
                        // SettingsExtensions is spread over three lists. Field c answers 343947961
                        // here, field a answers bndy's 63434476, and field b answers 62381864 in
                        // the override's bnea list.
                        case 343947961: {
                            return SettingsExtensions.c;
                        }
                        case 345569764: {
                            return LabelExtensions.labelExtension;
                        }
                        case 345569787: {
                            return UnpluggedBellFollowEntityListExtensions.followEntityListExtension;
                        }
                        case 357104971: {
                            return BelowPlayerImmersiveAdLayoutRendererOuterClass.belowPlayerImmersiveAdLayoutRenderer;
                        }
                        case 358874198: {
                            return FieldExtension358874198.a;
                        }
                        case 361256913: {
                            return FieldExtension361256913.a;
                        }
                        case 361588638: {
                            return BelowPlayerAdLayoutRendererOuterClass.belowPlayerAdLayoutRenderer;
                        }
                        case 363438807: {
                            return FieldExtension363438807.a;
                        }
                        case 364583829: {
                            return SegmentExtensionKey.a;
                        }
                        case 380650365: {
                            return IconInfoExtensions.iconInfoExtension;
                        }
                        // 401855120 and 401855122 are two apart and use different holders.
                        // 401855121 is not listed and returns null.
                        case 401855120: {
                            return PlayerOverlayLayerRendererExtension.a;
                        }
                        case 401855122: {
                            return FieldExtension401855122.a;
                        }
                        case 404376390: {
                            return FieldExtension404376390.b;
                        }
                        case 420115721: {
                            return FieldExtension420115721.b;
                        }
                        case 424701016: {
                            return FieldExtension424701016.a;
                        }
                        case 425953177: {
                            return InFeedAdLayoutRendererExtensionKey.a;
                        }
                        case 449330433: {
                            return FieldExtension449330433.a;
                        }
                        case 500272857: {
                            return MediaExtensionConstants.a;
                        }
                        case 500604390: {
                            return FieldExtension500604390.a;
                        }
                        // The highest bnea number in either list. Any bnea number above it misses
                        // both switches.
                        case 514514525: {
                            return FieldExtension514514525.b;
                        }
                    }
                    // A bnea number in neither list misses here after missing in the override. For
                    // example, 167000000 lies between 166394028 and 168871446, and the method
                    // returns null.
                    break;
                }
                break;
            }
            // Nine bndy numbers. 49399797 returns CommandList.b here, while the override returns
            // FieldExtension49399797.a for the same number under bnea.
            case 3028449: {
                if (name.equals("bndy")) {
                    switch (n) {
                        case 49399797: {
                            return CommandList.b;
                        }
                        case 50195462: {
                            return CommandContainer.b;
                        }
                        case 51431404: {
                            return FieldExtension51431404.a;
                        }
                        case 51805506: {
                            return FieldExtension51805506.b;
                        }
                        case 54681060: {
                            return FieldExtension54681060.b;
                        }
                        case 57988071: {
                            return FieldExtension57988071.a;
                        }
                        case 63434476: {
                            // Field a of SettingsExtensions is read here. Its fields b and c are
                            // returned for bnea numbers elsewhere in this table.
                            return SettingsExtensions.a;
                        }
                        case 84078878: {
                            return Session.b;
                        }
                        // The same number 171740502 is listed under bnea and resolves to
                        // Options3.OPTIONS_EXTENSION there.
                        case 171740502: {
                            return Options3.b;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 125983101. Every other bmnm number gives null.
            case 3027786: {
                if (name.equals("bmnm")) {
                    switch (n) {
                        case 125983101: {
                            return FieldExtension125983101.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Six blnb numbers, from 230806702 to 398807183, each with its own FieldExtension
            // holder read through b.
            case 3026814: {
                if (name.equals("blnb")) {
                    switch (n) {
                        case 230806702: {
                            return FieldExtension230806702.b;
                        }
                        case 288486286: {
                            return FieldExtension288486286.b;
                        }
                        case 299918355: {
                            return FieldExtension299918355.b;
                        }
                        case 318835310: {
                            return FieldExtension318835310.b;
                        }
                        case 330586086: {
                            return FieldExtension330586086.b;
                        }
                        case 398807183: {
                            return FieldExtension398807183.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bkod uses the small numbers 1000 and 1001. The names of both holders end in the
            // digits of this case's hash label, 3025886. Holders for the same numbers under other
            // classes carry other endings, such as FieldExtension1001Of3033424 under bsji.
            case 3025886: {
                if (name.equals("bkod")) {
                    switch (n) {
                        case 1000: {
                            return FieldExtension1000Of3025886.a;
                        }
                        case 1001: {
                            return FieldExtension1001Of3025886.a;
                        }
                    }
                    break;
                }
                break;
            }
            // bkdw's only entry is 999. bkdw.b is also returned under bsmk for 169494678.
            case 3025564: {
                if (name.equals("bkdw")) {
                    switch (n) {
                        case 999: {
                            return FieldExtension999.a;
                        }
                    }
                    break;
                }
                break;
            }
            // bhty lists field numbers 1 and 2 with separate holders. bses also lists 1, and its
            // holder is FieldExtension1Of3033279 rather than FieldExtension1Of3023179.
            case 3023179: {
                if (name.equals("bhty")) {
                    switch (n) {
                        case 1: {
                            return FieldExtension1Of3023179.b;
                        }
                        case 2: {
                            return FieldExtension2.b;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 204756885, served by payloadExtension of ExtendedPayload.
            case 3023171: {
                if (name.equals("bhtq")) {
                    switch (n) {
                        case 204756885: {
                            return ExtendedPayload.payloadExtension;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, the small number 1084, served by field b of TokenRequestProto.
            case 3023131: {
                if (name.equals("bhsh")) {
                    switch (n) {
                        case 1084: {
                            return TokenRequestProto.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bhgl uses eight small numbers, from 76 to 492, each with its own FieldExtension
            // holder read through b. Values in between, such as 77, return null.
            case 3022763: {
                if (name.equals("bhgl")) {
                    switch (n) {
                        case 76: {
                            return FieldExtension76.b;
                        }
                        case 119: {
                            return FieldExtension119.b;
                        }
                        case 196: {
                            return FieldExtension196.b;
                        }
                        case 282: {
                            return FieldExtension282.b;
                        }
                        case 303: {
                            return FieldExtension303.b;
                        }
                        case 323: {
                            return FieldExtension323.b;
                        }
                        case 328: {
                            return FieldExtension328.b;
                        }
                        case 492: {
                            return FieldExtension492.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Nine bhal numbers, from 196886555 to 426171396, each read through field b of a
            // numbered holder.
            case 3022577: {
                if (name.equals("bhal")) {
                    switch (n) {
                        case 196886555: {
                            return FieldExtension196886555.b;
                        }
                        case 273577170: {
                            return FieldExtension273577170.b;
                        }
                        case 328964737: {
                            return FieldExtension328964737.b;
                        }
                        case 413030470: {
                            return FieldExtension413030470.b;
                        }
                        case 421320458: {
                            return FieldExtension421320458.b;
                        }
                        case 423179876: {
                            return FieldExtension423179876.b;
                        }
                        // 426171394, 426171395 and 426171396 are consecutive, and each has a
                        // separate holder.
                        case 426171394: {
                            return FieldExtension426171394.b;
                        }
                        case 426171395: {
                            return FieldExtension426171395.b;
                        }
                        case 426171396: {
                            return FieldExtension426171396.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Three bgyk numbers. ProgramDetailExtension and AiringExtension are read through b,
            // and PageSettings through pageSettingsExtension.
            case 3022359: {
                if (name.equals("bgyk")) {
                    switch (n) {
                        case 362120156: {
                            return ProgramDetailExtension.b;
                        }
                        case 422589597: {
                            return AiringExtension.b;
                        }
                        case 523554294: {
                            return PageSettings.pageSettingsExtension;
                        }
                    }
                    break;
                }
                break;
            }
            // Two bgyi numbers, served by ShapeExtensions.shapeExtension and
            // MessageExtensions.EXTENSION.
            case 3022357: {
                if (name.equals("bgyi")) {
                    switch (n) {
                        case 172660663: {
                            return ShapeExtensions.shapeExtension;
                        }
                        case 465100242: {
                            return MessageExtensions.EXTENSION;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 1000. Here it resolves to FieldExtension1000Of3022073.b, and other
            // classes map the same number to other holders.
            case 3022073: {
                if (name.equals("bgpd")) {
                    switch (n) {
                        case 1000: {
                            return FieldExtension1000Of3022073.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Two bgjd numbers: 52047593 through a numbered holder and 60487319 through Route.b.
            case 3021887: {
                if (name.equals("bgjd")) {
                    switch (n) {
                        case 52047593: {
                            return FieldExtension52047593.b;
                        }
                        case 60487319: {
                            return Route.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bfvn has five numbers. 285231755 and 285297337 share the holder
            // FieldExtension285231755, through fields a and b.
            case 3021308: {
                if (name.equals("bfvn")) {
                    switch (n) {
                        case 285231755: {
                            return FieldExtension285231755.a;
                        }
                        case 285297337: {
                            return FieldExtension285231755.b;
                        }
                        case 288976216: {
                            return FieldExtension288976216.b;
                        }
                        case 428580216: {
                            return FieldExtension428580216.b;
                        }
                        case 506424140: {
                            return FieldExtension506424140.b;
                        }
                    }
                    break;
                }
                break;
            }
            // The largest list, in ascending order. It starts with small numbers (1025 to 2315,
            // then 22562 to 22691) and continues with nine-digit ones from 48687626 to 498460702.
            case 3021306: {
                if (name.equals("bfvl")) {
                    switch (n) {
                        // A duplicate case label in one switch is a compile error, so each number
                        // can appear at most once per containing class. Repeats across classes are
                        // allowed.
                        case 1025: {
                            return ShowDialogCommandOuterClass$ShowDialogCommand.showDialogCommand;
                        }
                        case 1166: {
                            return FieldExtension1166.b;
                        }
                        case 1262: {
                            return FieldExtension1262.b;
                        }
                        case 1279: {
                            return FieldExtension1279.b;
                        }
                        case 1327: {
                            return DataRecord.extension;
                        }
                        case 1563: {
                            return FieldExtension1563.b;
                        }
                        case 1666: {
                            return FieldExtension1666.b;
                        }
                        case 1748: {
                            return FieldExtension1748.b;
                        }
                        case 1830: {
                            return FieldExtension1830.b;
                        }
                        case 1889: {
                            return Bounds2.messageExtension;
                        }
                        case 2149: {
                            return FieldExtension2149.b;
                        }
                        case 2258: {
                            return FieldExtension2258.b;
                        }
                        case 2299: {
                            return FieldExtension2299.b;
                        }
                        case 2315: {
                            return FieldExtension2315.b;
                        }
                        case 22562: {
                            return FieldExtension22562.b;
                        }
                        case 22596: {
                            return Marker7.markerExtension;
                        }
                        case 22644: {
                            return FieldExtension22644.b;
                        }
                        case 22691: {
                            return FieldExtension22691.b;
                        }
                        // From here the numbers have eight or nine digits. Many bfvl entries
                        // return named fields of the imported endpoint and command classes, such
                        // as browseEndpoint, urlEndpoint or signInEndpoint, instead of field b of
                        // a FieldExtension holder.
                        case 48687626: {
                            return BrowseEndpointOuterClass.browseEndpoint;
                        }
                        case 48687709: {
                            return FieldExtension48687709.a;
                        }
                        case 48687757: {
                            return FieldExtension48687757.a;
                        }
                        case 49679253: {
                            return UrlEndpointOuterClass.urlEndpoint;
                        }
                        case 49706687: {
                            return SignInEndpointOuterClass.signInEndpoint;
                        }
                        case 50078082: {
                            return ApplicationSettingsEndpointOuterClass.applicationSettingsEndpoint;
                        }
                        case 52666186: {
                            return FieldExtension52666186.a;
                        }
                        case 54240896: {
                            return FieldExtension54240896.a;
                        }
                        case 57703777: {
                            return FieldExtension57703777.a;
                        }
                        case 61096701: {
                            return FieldExtension61096701.a;
                        }
                        case 62975126: {
                            return FieldExtension62975126.a;
                        }
                        case 64681250: {
                            return FieldExtension64681250.b;
                        }
                        // Under bnea, the override answers the same number 65153809 with
                        // FieldExtension65153809Of3028456.a. The holder here ends in Of3021306, so
                        // the two classes get different results.
                        case 65153809: {
                            return FieldExtension65153809Of3021306.a;
                        }
                        case 68997349: {
                            return FieldExtension68997349.b;
                        }
                        case 70874968: {
                            return FieldExtension70874968.a;
                        }
                        case 72579984: {
                            return UserFeedbackEndpointOuterClass.userFeedbackEndpoint;
                        }
                        case 73080600: {
                            return FieldExtension73080600.b;
                        }
                        case 73082583: {
                            return FieldExtension73082583.b;
                        }
                        case 75948536: {
                            return FieldExtension75948536.b;
                        }
                        case 76623563: {
                            return FieldExtension76623563.b;
                        }
                        case 76638993: {
                            return FieldExtension76638993.b;
                        }
                        case 77196420: {
                            return PersonaInfo.b;
                        }
                        case 77297742: {
                            return FieldExtension77297742.b;
                        }
                        case 77364463: {
                            return FieldExtension77364463.b;
                        }
                        case 77872990: {
                            return FieldExtension77872990.b;
                        }
                        case 78414307: {
                            return FieldExtension78414307.b;
                        }
                        case 79216710: {
                            return ApplicationHelpEndpointOuterClass.applicationHelpEndpoint;
                        }
                        case 79289575: {
                            return FieldExtension79289575.b;
                        }
                        case 79296801: {
                            return FieldExtension79296801.b;
                        }
                        case 81212182: {
                            return FieldExtension81212182.b;
                        }
                        case 83457823: {
                            return FieldExtension83457823.b;
                        }
                        case 88642421: {
                            return FieldExtension88642421.b;
                        }
                        case 89656563: {
                            return PageInfoExtensions.pageInfoExtension;
                        }
                        case 90198251: {
                            return FieldExtension90198251.b;
                        }
                        case 90633539: {
                            return FieldExtension90633539.b;
                        }
                        case 94476261: {
                            return FieldExtension94476261.b;
                        }
                        case 95253721: {
                            return YpcGetCartEndpoint$YPCGetCartEndpoint.ypcGetCartEndpoint;
                        }
                        case 97673195: {
                            return FieldExtension97673195.b;
                        }
                        case 98150882: {
                            return FieldExtension98150882.b;
                        }
                        case 98444775: {
                            return FieldExtension98444775.b;
                        }
                        case 98542263: {
                            return SnackbarEndpointOuterClass$SnackbarEndpoint.snackbarEndpoint;
                        }
                        case 99968691: {
                            return LabeledCommandExtension.extension;
                        }
                        // 100256871 and 100256872 are consecutive, with separate holders.
                        case 100256871: {
                            return FieldExtension100256871.b;
                        }
                        case 100256872: {
                            return FieldExtension100256872.b;
                        }
                        case 100946440: {
                            return MetaProto.extension;
                        }
                        case 102687288: {
                            return FieldExtension102687288.b;
                        }
                        case 106983893: {
                            return FieldExtension106983893.b;
                        }
                        case 118402118: {
                            return FieldExtension118402118.a;
                        }
                        case 119886855: {
                            return FieldExtension119886855.b;
                        }
                        case 121991917: {
                            return UserProfileEntityMetadata.b;
                        }
                        case 122090054: {
                            return FieldExtension122090054.b;
                        }
                        case 124290411: {
                            return SignalServiceEndpointOuterClass$SignalServiceEndpoint.signalServiceEndpoint;
                        }
                        case 126857142: {
                            return PanelProto.extension;
                        }
                        case 127209348: {
                            return FieldExtension127209348.b;
                        }
                        case 128069078: {
                            return FieldExtension128069078.b;
                        }
                        case 129506414: {
                            return FieldExtension129506414.b;
                        }
                        case 130350479: {
                            return SignalActionOuterClass$SignalAction.signalAction;
                        }
                        case 131240987: {
                            return FieldExtension131240987.b;
                        }
                        case 133724106: {
                            return FieldExtension133724106.b;
                        }
                        case 137730199: {
                            return FieldExtension137730199.b;
                        }
                        case 137850163: {
                            return YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint.ypcReviewRecurrenceUpdateEndpoint;
                        }
                        case 138681778: {
                            return FieldExtension138681778.b;
                        }
                        case 138849169: {
                            return AppTourEndpointOuterClass$AppTourEndpoint.appTourEndpoint;
                        }
                        case 139608561: {
                            return FieldExtension139608561.b;
                        }
                        case 141229392: {
                            return FieldExtension141229392.b;
                        }
                        case 143011056: {
                            return EntityOptions.entityOptions;
                        }
                        case 143088934: {
                            return FieldExtension143088934.b;
                        }
                        case 144224893: {
                            return FieldExtension144224893.b;
                        }
                        case 152316869: {
                            return YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.ypcFixInstrumentEndpoint;
                        }
                        case 152893416: {
                            return YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.ypcCancelSurveyEndpoint;
                        }
                        case 154088263: {
                            return Marker5.markerExtension;
                        }
                        case 156597645: {
                            return FieldExtension156597645.b;
                        }
                        // 157487823 is listed only for bfvl. The nearby 157487820 and 157487821
                        // belong to bnea in the override and are served by another holder.
                        case 157487823: {
                            return FieldExtension157487823.b;
                        }
                        case 162499638: {
                            return FieldExtension162499638.b;
                        }
                        case 163005413: {
                            return FieldExtension163005413.b;
                        }
                        case 163418540: {
                            return SpoilerSettingsProto.SETTINGS_EXTENSION;
                        }
                        case 163501208: {
                            return FieldExtension163501208.b;
                        }
                        case 165047913: {
                            return FieldExtension165047913.b;
                        }
                        case 165777539: {
                            return CommandTokenRequest.tokenRequestExtension;
                        }
                        // 165983090 uses a numbered holder, while the next number, 165983091, uses
                        // the imported ShowTransactionMessageAction class.
                        case 165983090: {
                            return FieldExtension165983090.b;
                        }
                        case 165983091: {
                            return ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction.showTransactionMessageAction;
                        }
                        case 174116574: {
                            return CommandExecutorCommandOuterClass$CommandExecutorCommand.commandExecutorCommand;
                        }
                        case 174242907: {
                            return TitleMessage.titleExtension;
                        }
                        // 174242907 and 174242933 are served by TitleMessage.titleExtension and
                        // LabelMessage.labelExtension, two different holder classes.
                        case 174242933: {
                            return LabelMessage.labelExtension;
                        }
                        case 174870366: {
                            return LensInfo.lensInfoExtension;
                        }
                        case 175193035: {
                            return StatusMessage4.extension;
                        }
                        case 175908719: {
                            return VolumeControlActionOuterClass$VolumeControlAction.volumeControlAction;
                        }
                        case 177082853: {
                            return AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.assistantSignalServiceEndpoint;
                        }
                        case 178362296: {
                            return AppNavigationEndpointOuterClass$AppNavigationEndpoint.appNavigationEndpoint;
                        }
                        case 179103219: {
                            return FieldExtension179103219.a;
                        }
                        case 179506724: {
                            return BatchMessage.messageExtension;
                        }
                        case 180852886: {
                            return NamedValue.nameExtension;
                        }
                        case 181490486: {
                            return FieldExtension181490486.b;
                        }
                        case 183437148: {
                            return FieldExtension183437148.b;
                        }
                        case 184318130: {
                            return ItemEnvelope.messageExtension;
                        }
                        case 187261949: {
                            return FieldExtension187261949.b;
                        }
                        // Three close numbers, 187396809, 187396922 and 187396950, come from
                        // CounterExtensions, a numbered holder and ToggleMessageExtensions.
                        case 187396809: {
                            return CounterExtensions.extension;
                        }
                        case 187396922: {
                            return FieldExtension187396922.a;
                        }
                        case 187396950: {
                            return ToggleMessageExtensions.toggleExtension;
                        }
                        case 188816411: {
                            return ToggleMessageAlt.toggleAltExtension;
                        }
                        case 190703653: {
                            return FieldExtension190703653.b;
                        }
                        case 191342865: {
                            return FieldExtension191342865.b;
                        }
                        case 191373512: {
                            return FieldExtension191373512.b;
                        }
                        case 191762785: {
                            return FieldExtension191762785.b;
                        }
                        case 191806580: {
                            return Metric5.extension;
                        }
                        case 191943580: {
                            return YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.ypcResumeSubscriptionCommand;
                        }
                        case 192838928: {
                            return FieldExtension192838928.b;
                        }
                        case 193552874: {
                            return FieldExtension193552874.b;
                        }
                        case 194162732: {
                            return FieldExtension194162732.b;
                        }
                        case 194168203: {
                            return FieldExtension194168203.b;
                        }
                        case 194259413: {
                            return FieldExtension194259413.b;
                        }
                        case 194259476: {
                            return FieldExtension194259476.b;
                        }
                        case 196560235: {
                            return FieldExtension196560235.a;
                        }
                        case 196607391: {
                            return FieldExtension196607391.b;
                        }
                        case 200453700: {
                            return FieldExtension200453700.b;
                        }
                        case 202520716: {
                            return LinkedResource.linkExtension;
                        }
                        case 204158123: {
                            return FieldExtension204158123.a;
                        }
                        case 215581778: {
                            return YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.ypcPauseMembershipDialogCommand;
                        }
                        case 219873849: {
                            return FieldExtension219873849.a;
                        }
                        case 220948264: {
                            return TokenResponse.tokenResponseExtension;
                        }
                        case 222879131: {
                            return EmptyMessage8.extension;
                        }
                        case 223075755: {
                            return FieldExtension223075755.b;
                        }
                        case 232399006: {
                            return FieldExtension232399006.b;
                        }
                        case 232892967: {
                            return FieldExtension232892967.b;
                        }
                        case 244045051: {
                            return FieldExtension244045051.b;
                        }
                        case 245093374: {
                            return FieldExtension245093374.b;
                        }
                        // 251331938 is listed only here. bpkp does not list it, so looking it up
                        // for bpkp gives null.
                        case 251331938: {
                            return TokenMessage.tokenExtension;
                        }
                        // The same number 251331939 is listed under bpkp and resolves to
                        // TimestampMessage2.timestampExtension there.
                        case 251331939: {
                            return OfflineVideoProto.extension;
                        }
                        case 258788198: {
                            return BadgeInfoExtensions.badgeInfoExtension;
                        }
                        case 269657370: {
                            return NameMessage2.nameExtension;
                        }
                        case 272487492: {
                            return PageSettingsExtension.extension;
                        }
                        // 298070949 and 298070950 are consecutive and come from
                        // UnpluggedActionExtension and BadgeLabel.
                        case 298070949: {
                            return UnpluggedActionExtension.actionExtension;
                        }
                        case 298070950: {
                            return BadgeLabel.badgeExtension;
                        }
                        case 300347778: {
                            return FieldExtension300347778.b;
                        }
                        case 301098174: {
                            return FieldExtension301098174.b;
                        }
                        case 307881025: {
                            return FieldExtension307881025.b;
                        }
                        case 315956550: {
                            return FieldExtension315956550.b;
                        }
                        case 316544609: {
                            return FieldExtension316544609.b;
                        }
                        case 327511066: {
                            return FieldExtension327511066.b;
                        }
                        case 327679188: {
                            return FieldExtension327679188.b;
                        }
                        case 328831344: {
                            return FieldExtension328831344.b;
                        }
                        case 330824670: {
                            return SessionInfo3.sessionInfoExtension;
                        }
                        case 335092792: {
                            return Marker6.extension;
                        }
                        case 335101700: {
                            return Label3.extension;
                        }
                        case 335721278: {
                            return Playlist.playlistExtension;
                        }
                        case 339342808: {
                            return FieldExtension339342808.b;
                        }
                        case 339936515: {
                            return ChannelSettings.channelSettingsExtension;
                        }
                        case 344144775: {
                            return SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.setPlayerControlsOverlayVisibilityCommand;
                        }
                        case 346644970: {
                            return FieldExtension346644970.b;
                        }
                        case 347211846: {
                            return FieldExtension347211846.b;
                        }
                        case 350496818: {
                            return FieldExtension350496818.b;
                        }
                        case 350532754: {
                            return FlagListMessage.extension;
                        }
                        case 354181190: {
                            return FieldExtension354181190.b;
                        }
                        case 354960961: {
                            return FieldExtension354960961.b;
                        }
                        case 359799657: {
                            return Track.trackExtension;
                        }
                        case 362581600: {
                            return FieldExtension362581600.b;
                        }
                        case 366527935: {
                            return FieldExtension366527935.b;
                        }
                        case 369951587: {
                            return FieldExtension369951587.b;
                        }
                        // 371825303 and 371825304 are consecutive, each with its own numbered
                        // holder read through b.
                        case 371825303: {
                            return FieldExtension371825303.b;
                        }
                        case 371825304: {
                            return FieldExtension371825304.b;
                        }
                        case 377377894: {
                            return FieldExtension377377894.b;
                        }
                        case 381321562: {
                            return FieldExtension381321562.b;
                        }
                        case 381330852: {
                            return FieldExtension381330852.b;
                        }
                        case 381597795: {
                            return FieldExtension381597795.b;
                        }
                        case 383704885: {
                            return PlaylistItem.playlistItemExtension;
                        }
                        case 387205844: {
                            return FieldExtension387205844.b;
                        }
                        case 388761042: {
                            return TagMessage.markerExtension;
                        }
                        case 389988296: {
                            return ItemListMessage2.extension;
                        }
                        case 394709859: {
                            return FieldExtension394709859.b;
                        }
                        case 401875543: {
                            return FieldExtension401875543.b;
                        }
                        // 408721389 and 408721390 follow the same pattern: consecutive numbers
                        // with separate holders.
                        case 408721389: {
                            return FieldExtension408721389.b;
                        }
                        case 408721390: {
                            return FieldExtension408721390.b;
                        }
                        case 410400906: {
                            return ProtoExtensionRoot.messageExtension;
                        }
                        case 412156452: {
                            return FieldExtension412156452.b;
                        }
                        case 427587276: {
                            return FieldExtension427587276.b;
                        }
                        case 428788994: {
                            return FieldExtension428788994.b;
                        }
                        case 432546775: {
                            return FieldExtension432546775.b;
                        }
                        case 443434441: {
                            return FieldExtension443434441.b;
                        }
                        case 450073971: {
                            return FieldExtension450073971.b;
                        }
                        case 488983251: {
                            return FieldExtension488983251.b;
                        }
                        case 489362936: {
                            return FieldExtension489362936.b;
                        }
                        case 492234561: {
                            return FieldExtension492234561.b;
                        }
                        case 494020468: {
                            return FieldExtension494020468.b;
                        }
                        // The last and highest bfvl number. Anything above it returns null for
                        // this class.
                        case 498460702: {
                            return FieldExtension498460702.b;
                        }
                    }
                    // An unlisted bfvl number breaks out here, and the method returns null. For
                    // example, 1026 lies just above 1025.
                    break;
                }
                break;
            }
            // Two bdpo numbers, 520452313 and 2147476035, each read through field b of its holder.
            case 3019201: {
                if (name.equals("bdpo")) {
                    switch (n) {
                        case 520452313: {
                            return FieldExtension520452313.b;
                        }
                        case 2147476035: {
                            return ExtensionDescriptor3.b;
                        }
                    }
                    break;
                }
                break;
            }
            // bdmy lists 1001 only, with a holder distinct from those used for 1001 by bsji and
            // bkod.
            case 3019118: {
                if (name.equals("bdmy")) {
                    switch (n) {
                        case 1001: {
                            return FieldExtension1001Of3019118.b;
                        }
                    }
                    break;
                }
                break;
            }
            // The label is negative because String.hashCode wraps around in int arithmetic for
            // long names. A switch on int handles negative labels like any other value.
            case -1542839146: {
                // Only field number 1000 is listed for TransactionContext, served by field b of
                // TransactionContextExtension.
                if (name.equals("com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext")) {
                    switch (n) {
                        case 1000: {
                            return TransactionContextExtension.b;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 28599812.
            case 3034885: {
                if (name.equals("btzm")) {
                    switch (n) {
                        case 28599812: {
                            return FieldExtension28599812.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Three btzi numbers: 294000, 27423252 and 27801516, each with its own holder read
            // through b.
            case 3034881: {
                if (name.equals("btzi")) {
                    switch (n) {
                        case 294000: {
                            return FieldExtension294000.b;
                        }
                        case 27423252: {
                            return FieldExtension27423252.b;
                        }
                        case 27801516: {
                            return FieldExtension27801516.b;
                        }
                    }
                    break;
                }
                break;
            }
            // The single small field number 6, served by FieldExtension6.b.
            case 3038306: {
                if (name.equals("bxlx")) {
                    switch (n) {
                        case 6: {
                            return FieldExtension6.b;
                        }
                    }
                    break;
                }
                break;
            }
            // The single small field number 9, served by ProtoExtensionHolder.b.
            case 3033762: {
                if (name.equals("bsuf")) {
                    switch (n) {
                        case 9: {
                            return ProtoExtensionHolder.b;
                        }
                    }
                    break;
                }
                break;
            }
            // Three-letter names such as has, ubl, wdx, wgo and wht give six-digit hash labels.
            // has and ubl both list 101 and return different holders, FieldExtension101Of103066
            // and FieldExtension101Of115583.
            case 103066: {
                if (name.equals("has")) {
                    switch (n) {
                        case 101: {
                            return FieldExtension101Of103066.b;
                        }
                    }
                    break;
                }
                break;
            }
            // ubl hashes to 117·31² + 98·31 + 108 = 115583. Besides 101, it lists 103, served by
            // FieldExtension103.b.
            case 115583: {
                if (name.equals("ubl")) {
                    switch (n) {
                        case 101: {
                            return FieldExtension101Of115583.b;
                        }
                        case 103: {
                            return FieldExtension103.b;
                        }
                    }
                    break;
                }
                break;
            }
            // wdx hashes to 119·31² + 100·31 + 120 = 117579. Its three numbers are 100000004,
            // 100000005 and 100000015. 100000006 to 100000014 are absent and give null.
            case 117579: {
                if (name.equals("wdx")) {
                    switch (n) {
                        case 100000004: {
                            return FieldExtension100000004.a;
                        }
                        case 100000005: {
                            return ImpressionSettingsExtensions.settingsExtension;
                        }
                        case 100000015: {
                            return SamplingSettingsExtensions.samplingExtension;
                        }
                    }
                    break;
                }
                break;
            }
            // wgo (117663) and wht (117699) differ only in their last two letters, so their labels
            // are 36 apart. Both list only 1000, each with its own holder.
            case 117663: {
                if (name.equals("wgo")) {
                    switch (n) {
                        case 1000: {
                            return FieldExtension1000Of117663.b;
                        }
                    }
                    break;
                }
                break;
            }
            case 117699: {
                if (name.equals("wht")) {
                    switch (n) {
                        case 1000: {
                            return FieldExtension1000Of117699.b;
                        }
                    }
                    break;
                }
                break;
            }
            // One entry, 160206468. This is the last containing class in the table.
            case 3020842: {
                if (name.equals("bfgm")) {
                    switch (n) {
                        case 160206468: {
                            return FieldExtension160206468.b;
                        }
                    }
                    break;
                }
                break;
            }
        }
        // The only result for an unknown pair. A caller of findLiteExtensionByNumber gets the same
        // null after both tables miss, and lite parsing code treats that as an unrecognized field.
        return null;
    }
    
    /**
     * The protobuf-lite runtime calls this through ExtensionRegistryLite when it parses a field of
     * an extendable message. For bnea it first checks its own list of numbers. Every other case
     * goes to lookupGeneratedExtension, so for any class other than bnea the two methods return
     * the same value.
     */
    @Override
    public final GeneratedExtension findLiteExtensionByNumber(final MessageLite message, final int n) {
        // This is the same binary-name lookup as in lookupGeneratedExtension, and it also throws
        // on a null message.
        final String name = message.getClass().getName();
        // The hash test comes first, so equals runs only for names that hash like bnea: 98·31³ +
        // 110·31² + 101·31 + 97 = 3028456.
        if (name.hashCode() == 3028456 && name.equals("bnea")) {
            // Lists bnea numbers from 1090 to 166394028 in ascending order. The bnea case in
            // lookupGeneratedExtension starts at 168871446, so each bnea number is found in at
            // most one of the two switches.
            switch (n) {
                case 1090: {
                    return FieldExtension1090.a;
                }
                case 1130: {
                    return FieldExtension1130.a;
                }
                case 1618: {
                    return FieldExtension1618.a;
                }
                case 2067: {
                    return FieldExtension2067.a;
                }
                case 2075: {
                    return FieldExtension2075.a;
                }
                case 2085: {
                    return FieldExtension2085.b;
                }
                case 2139: {
                    return FieldExtension2139.a;
                }
                // The consecutive numbers 2140 to 2143 share one holder, FieldExtension2140,
                // through its fields a, b, c and d. 2139 has its own holder.
                case 2140: {
                    return FieldExtension2140.a;
                }
                case 2141: {
                    return FieldExtension2140.b;
                }
                case 2142: {
                    return FieldExtension2140.c;
                }
                case 2143: {
                    return FieldExtension2140.d;
                }
                case 2193: {
                    return FieldExtension2193.a;
                }
                case 2195: {
                    return FieldExtension2195.a;
                }
                case 2202: {
                    return FieldExtension2202.a;
                }
                case 2278: {
                    return FieldExtension2278.a;
                }
                case 2366: {
                    return FieldExtension2366.b;
                }
                case 2709: {
                    return FieldExtension2709.a;
                }
                case 2986: {
                    return FieldExtension2986.a;
                }
                case 36905: {
                    return FieldExtension36905.b;
                }
                case 37062: {
                    return OptionExtensions.b;
                }
                // The same number under bndy returns CommandList.b. The class-name test decides
                // between them.
                case 49399797: {
                    return FieldExtension49399797.a;
                }
                case 50922968: {
                    return FieldExtension50922968.a;
                }
                // Number 51805506 resolves here to ExtendeeMessageExtensions.extendedMessageExtension.
                // Under bndy, the same number resolves to FieldExtension51805506.b. A holder's name
                // does not have to match the number it serves, so go by the case label and the
                // containing class.
                case 51805506: {
                    return ExtendeeMessageExtensions.extendedMessageExtension;
                }
                case 58121298: {
                    return FieldExtension58121298.a;
                }
                case 58174010: {
                    return ResourceRecordExtensions.resourceRecordExtension;
                }
                case 58356580: {
                    return FieldExtension58356580.a;
                }
                case 58508690: {
                    return CatalogExtensions.catalogExtension;
                }
                case 61554017: {
                    return VideoAdRendererOuterClass.videoAdRenderer;
                }
                // Field b of SettingsExtensions. Its fields a and c are returned for bndy's
                // 63434476 and for bnea's 343947961 in lookupGeneratedExtension.
                case 62381864: {
                    return SettingsExtensions.b;
                }
                case 64099105: {
                    return FieldExtension64099105.a;
                }
                // The holder name ends in this class's hash label, 3028456. bfvl answers the same
                // number with FieldExtension65153809Of3021306.a.
                case 65153809: {
                    return FieldExtension65153809Of3028456.a;
                }
                case 66439850: {
                    return SyncExtensions.syncExtension;
                }
                // SessionExtensions supplies primaryExtension for 66930374 and secondaryExtension
                // for 76886494, with unrelated numbers between them.
                case 66930374: {
                    return SessionExtensions.primaryExtension;
                }
                case 76818770: {
                    return FieldExtension76818770.a;
                }
                case 76886494: {
                    return SessionExtensions.secondaryExtension;
                }
                case 79129962: {
                    return FieldExtension79129962.a;
                }
                case 84813246: {
                    return FieldExtension84813246.a;
                }
                case 85201052: {
                    return FieldExtension85201052.a;
                }
                case 88254013: {
                    return FieldExtension88254013.a;
                }
                case 88571644: {
                    return FieldExtension88571644.a;
                }
                case 89145698: {
                    return FieldExtension89145698.a;
                }
                case 91739437: {
                    return FieldExtension91739437.a;
                }
                case 93737126: {
                    return FieldExtension93737126.a;
                }
                case 95587818: {
                    return FieldExtension95587818.a;
                }
                case 96140188: {
                    return FieldExtension96140188.a;
                }
                case 96222944: {
                    return EventExtensions.eventExtension;
                }
                case 96907215: {
                    return FieldExtension96907215.a;
                }
                case 97725940: {
                    return FieldExtension97725940.a;
                }
                // 99999901 and 99999902 are consecutive, with separate holders.
                case 99999901: {
                    return FieldExtension99999901.a;
                }
                case 99999902: {
                    return FieldExtension99999902.a;
                }
                case 102114592: {
                    return FieldExtension102114592.a;
                }
                case 102716411: {
                    return FieldExtension102716411.a;
                }
                case 106875026: {
                    return FieldExtension106875026.a;
                }
                // OverlayExtensionKey serves 106887036 through a and 106894322 through b.
                case 106887036: {
                    return OverlayExtensionKey.a;
                }
                case 106894322: {
                    return OverlayExtensionKey.b;
                }
                case 106944603: {
                    return FieldExtension106944603.a;
                }
                case 116174946: {
                    return UnpluggedGridChannelRendererOuterClass.unpluggedGridChannelRenderer;
                }
                case 117777143: {
                    return YpcUpgradeDialogRendererOuterClass.ypcUpgradeDialogRenderer;
                }
                case 118391782: {
                    return FieldExtension118391782.a;
                }
                case 118821739: {
                    return ItemExtensions2.itemExtension;
                }
                case 118826481: {
                    return DocumentExtensions.a;
                }
                case 121478669: {
                    return CompositeExtensions.compositeExtension;
                }
                case 124318748: {
                    return ListHolderExtensions.extension;
                }
                case 128361622: {
                    return TagExtensions.a;
                }
                // EventExtensions serves two numbers far apart: eventExtension for 96222944 and
                // blobExtension for 129048258.
                case 129048258: {
                    return EventExtensions.blobExtension;
                }
                case 130741768: {
                    return FieldExtension130741768.a;
                }
                case 131102739: {
                    return RecordListExtensions.recordListExtension;
                }
                case 133553674: {
                    return SettingsExtensions2.extension;
                }
                case 133765738: {
                    return FieldExtension133765738.a;
                }
                case 135584744: {
                    return OfflineMetadataExtensions.a;
                }
                case 135585854: {
                    return OfflineConfigExtensions.a;
                }
                case 135842323: {
                    return FieldExtension135842323.a;
                }
                case 136270664: {
                    return SectionExtensions.sectionExtension;
                }
                case 136304013: {
                    return VideoDownloadOptionsExtension.EXTENSION;
                }
                case 139247564: {
                    return ThemeConfigExtensions.extension;
                }
                // ProgressStateExtensions serves 142349960 through progressState and 142391083
                // through endpointInfo.
                case 142349960: {
                    return ProgressStateExtensions.progressState;
                }
                case 142391083: {
                    return ProgressStateExtensions.endpointInfo;
                }
                case 144754891: {
                    return FieldExtension144754891.a;
                }
                case 148775752: {
                    return FieldExtension148775752.a;
                }
                case 153515154: {
                    return CommandExtension.a;
                }
                case 155765234: {
                    return FieldExtension155765234.a;
                }
                case 156478231: {
                    return FieldExtension156478231.a;
                }
                case 156617590: {
                    return FieldExtension156617590.a;
                }
                case 157271789: {
                    return FieldExtension157271789.a;
                }
                // FieldExtension157487820 answers 157487820 through a and 157487821 through b.
                // bfvl's 157487823 uses a different holder.
                case 157487820: {
                    return FieldExtension157487820.a;
                }
                case 157487821: {
                    return FieldExtension157487820.b;
                }
                case 157534306: {
                    return FieldExtension157534306.a;
                }
                case 157910660: {
                    return FieldExtension157910660.a;
                }
                // The holder here is FieldExtension161499331, read through b for 161499331 and
                // through a for 161499349, the reverse of number order.
                case 161499331: {
                    return FieldExtension161499331.b;
                }
                case 161499349: {
                    return FieldExtension161499331.a;
                }
                case 164296548: {
                    return FieldExtension164296548.a;
                }
                case 164503419: {
                    return FieldExtension164503419.a;
                }
                // The highest bnea number handled here. Anything above it goes on to the bnea case
                // in lookupGeneratedExtension.
                case 166394028: {
                    return EmptyExtensionEndpoint.extension;
                }
            }
        }
        // Reached for every class other than bnea, and for bnea numbers not listed above. The
        // delegate hashes the class name again, so a bnea miss is checked a second time, against
        // the higher numbers, before null comes back.
        return lookupGeneratedExtension(message, n);
    }
}
