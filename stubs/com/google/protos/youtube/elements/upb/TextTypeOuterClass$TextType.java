// Stand-in for the elements runtime's generated upb text-type message (a closed generated class); see the class comment.
package com.google.protos.youtube.elements.upb;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import unnamed.BuiltMessage;
import unnamed.ContainerMiniTableHolder;
import unnamed.ExtensionField;
import unnamed.TextTypeFactory;
import unnamed.UpbBaseMessage;

/**
 * Stand-in for the elements runtime's generated upb text-type message (the message of extension
 * 158796380, whose mini table is ContainerMiniTableHolder.table, see TextExtensionHandle and
 * TextTypeFactory). Plain: a handle on its UpbMessage, as UpbBaseMessage keeps it.
 */
public final class TextTypeOuterClass$TextType extends UpbBaseMessage {
    /** The extension (number 158796380) that carries this message on an element. */
    public static final ExtensionField textTypeExtension = new TextTypeFactory();

    /**
     * The wrapper of the text sub-message (presence bit 0x1 of the byte at address + 8), cached once
     * built; null until then.
     */
    public volatile BuiltMessage cachedSubMessage;

    /** Wraps a message read from the native runtime. */
    public TextTypeOuterClass$TextType(UpbMessage message) {
        super(message);
    }

    /** A new, empty message in an arena of its own (the form the shared default instances use). */
    public TextTypeOuterClass$TextType(int unused) {
        super(UpbMessage.a(ContainerMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }
}
