package com.google.android.libraries.youtube.net.uri;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.UriConversionException;

/**
 * Expands the macros written as [NAME] (or %5BNAME%5D) in a URI. Each macro is asked of the
 * converters passed with the call, then of the registered converters, then of the base converter;
 * a macro none of them knows takes its default value, if one was added, and is left as it stands
 * otherwise.
 */
public final class UriMacrosSubstitutor {
    private static final Pattern MACRO_PATTERN =
            Pattern.compile("\\[([A-Za-z0-9_]+)\\]|%5[Bb]([A-Za-z0-9_]+)%5[Dd]");

    /** Converts one macro name of a URI into its value. */
    public interface Converter {
        /** Converts nothing. */
        Converter EMPTY = new Converter() {
            @Override
            public String convertMacro(Uri uri, String macro) {
                return null;
            }

            @Override
            public boolean isAsyncMacro(String macro) {
                return false;
            }

            @Override
            public String getTag() {
                return "";
            }
        };

        /** The value of the macro for this URI, or null when this converter does not know it. */
        String convertMacro(Uri uri, String macro);

        /** The value of a macro for which isAsyncMacro is true. */
        default ListenableFuture convertMacroAsync(Uri uri, String macro) {
            return Futures.immediateFuture(convertMacro(uri, macro));
        }

        boolean isAsyncMacro(String macro);

        String getTag();
    }

    private final Converter baseConverter;
    private final List<Converter> converters = new CopyOnWriteArrayList<>();
    private final Map<String, String> defaultValues = new HashMap<>();

    public UriMacrosSubstitutor(Converter baseConverter) {
        this.baseConverter = baseConverter;
    }

    public void addConverter(Converter converter) {
        converters.add(converter);
    }

    public void removeConverter(Converter converter) {
        converters.remove(converter);
    }

    /** Adds default values (macro name to value); a macro already given a default keeps it. */
    public synchronized void addDefaultMacroValue(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!defaultValues.containsKey(entry.getKey())) {
                defaultValues.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Returns the URI with every macro that has a value replaced by it, URL-encoded. */
    public Uri convertRequest(Uri uri, Converter... extraConverters) throws UriConversionException {
        if (uri == null) {
            throw new UriConversionException("Uri is null");
        }
        String text = uri.toString();
        Matcher matcher = MACRO_PATTERN.matcher(text);
        StringBuffer out = new StringBuffer();
        boolean changed = false;
        while (matcher.find()) {
            String macro = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
            String value;
            try {
                value = valueOf(uri, macro, extraConverters);
            } catch (RuntimeException e) {
                throw new UriConversionException(e);
            }
            if (value == null) {
                matcher.appendReplacement(out, Matcher.quoteReplacement(matcher.group()));
            } else {
                matcher.appendReplacement(out, Matcher.quoteReplacement(Uri.encode(value)));
                changed = true;
            }
        }
        if (!changed) {
            return uri;
        }
        matcher.appendTail(out);
        return Uri.parse(out.toString());
    }

    private String valueOf(Uri uri, String macro, Converter[] extraConverters) {
        if (extraConverters != null) {
            for (Converter converter : extraConverters) {
                String value = syncValue(converter, uri, macro);
                if (value != null) {
                    return value;
                }
            }
        }
        for (Converter converter : converters) {
            String value = syncValue(converter, uri, macro);
            if (value != null) {
                return value;
            }
        }
        if (baseConverter != null) {
            String value = syncValue(baseConverter, uri, macro);
            if (value != null) {
                return value;
            }
        }
        synchronized (this) {
            return defaultValues.get(macro);
        }
    }

    /** The synchronous conversion asks convertMacro, async macros included. */
    private static String syncValue(Converter converter, Uri uri, String macro) {
        if (converter == null) {
            return null;
        }
        return converter.convertMacro(uri, macro);
    }

    /**
     * Compiles a map of URL regex to the macro names that may be expanded in URLs matching it into
     * a map of Pattern to the set of those names.
     */
    public static Map compileRegexUriMacroMap(Map regexToMacros) {
        Map<Pattern, Set<String>> compiled = new LinkedHashMap<>();
        if (regexToMacros == null) {
            return compiled;
        }
        for (Object o : regexToMacros.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Set<String> macros = new HashSet<>();
            Object value = entry.getValue();
            if (value instanceof Collection) {
                for (Object macro : (Collection) value) {
                    macros.add(String.valueOf(macro));
                }
            } else if (value != null) {
                macros.add(String.valueOf(value));
            }
            compiled.put(Pattern.compile(String.valueOf(entry.getKey())), macros);
        }
        return compiled;
    }

    /** Whether the macro may be expanded in the URL under a map from compileRegexUriMacroMap. */
    public static boolean isUrlSafeForMacroToExpand(Map compiledMap, String macro, Uri url) {
        if (compiledMap == null || url == null) {
            return false;
        }
        String text = url.toString();
        for (Object o : compiledMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (((Pattern) entry.getKey()).matcher(text).find()
                    && ((Collection) entry.getValue()).contains(macro)) {
                return true;
            }
        }
        return false;
    }

    /** The macros that may be expanded in any of the URIs under a map from compileRegexUriMacroMap. */
    public static Set getExpandableMacros(List uris, Map compiledMap) {
        Set<String> macros = new HashSet<>();
        if (uris == null || compiledMap == null) {
            return macros;
        }
        for (Object uri : uris) {
            if (uri == null) {
                continue;
            }
            String text = uri.toString();
            for (Object o : compiledMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (((Pattern) entry.getKey()).matcher(text).find()) {
                    macros.addAll((Collection<String>) entry.getValue());
                }
            }
        }
        return macros;
    }
}
