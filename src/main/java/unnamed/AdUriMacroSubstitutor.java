package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Map;

/**
 * Replaces macros in ad URIs, from converters or a map, throwing AdException on failure. Proto
 * macro converter listeners can be added or cleared.
 */
public interface AdUriMacroSubstitutor {
	Uri substitute(Uri uri, UriMacrosSubstitutor.Converter... converters) throws AdException;
	Uri substituteWithMap(Uri uri, Map map) throws AdException;
	void addListener(ProtoMacroConverter listener);
	void clearListeners();
}
