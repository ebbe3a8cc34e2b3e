/*
 * Checks that a synchronous conversion replaces the [CLICK_MS] macro in a URI with the ad id
 * converter's value. The ad signals are a dynamic proxy whose transformKey returns "token-" plus
 * its first argument; every other method returns null. The expected URL shows that this argument
 * is the value of the ai parameter, abc.
 */
package com.google.android.libraries.youtube.net.uri;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AdSignalsProvider;
import unnamed.AsyncAdIdMacrosConverter;

/**
 * The ad id converter registered on the substitutor (as MacrosSubstitutorProvider does) answers
 * CLICK_MS through its synchronous convertMacro, so a synchronous conversion expands it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriMacrosSubstitutorTest {

    @Test
    public void clickMsIsExpandedByTheAdIdConverter() throws Exception {
        AdSignalsProvider signals = (AdSignalsProvider) Proxy.newProxyInstance(
                AdSignalsProvider.class.getClassLoader(), new Class[] {AdSignalsProvider.class},
                (proxy, method, args) -> method.getName().equals("transformKey") ? "token-" + args[0] : null);
        // The substitutor starts from Converter.EMPTY and gets the ad id converter through
        // addConverter, the same order of registration the class comment describes.
        UriMacrosSubstitutor substitutor = new UriMacrosSubstitutor(UriMacrosSubstitutor.Converter.EMPTY);
        substitutor.addConverter(new AsyncAdIdMacrosConverter(signals));

        // Only the [CLICK_MS] value changes; the scheme, host, path and the ai parameter come
        // through as given.
        Uri converted = substitutor.convertRequest(Uri.parse("https://ad.example/click?ai=abc&cms=[CLICK_MS]"));

        assertEquals("https://ad.example/click?ai=abc&cms=token-abc", converted.toString());
    }
}
