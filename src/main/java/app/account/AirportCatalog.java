/*
 * Loads the airport directory bundled as the asset airports.json, turns each JSON row into an
 * AirportInfo and serves look-ups by upper-case code. The two Lazy fields chain the work:
 * airportListLazy's body is loadAirports, and airportIndexLazy's body is indexAirports, which
 * reads airportListLazy, so the first findAirport call forces both. Any error while opening,
 * reading or parsing the asset ends in an empty list, so look-ups then return null instead of
 * failing. normalizeName is a separate helper that lower-cases a name and strips its accent marks.
 */
package app.account;

import app.watch2.AppContext;
import closing.CloseOps;
import collect.EmptyItems;
import collect.IterableOps;
import collect.MapOps;
import textenc.Encodings;
import textio.TextReading;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class AirportCatalog {

    /**
     * Lazy whose value is the parsed airport list; indexAirports, and through it findAirport,
     * reads its value.
     */
    public static final Lazy airportListLazy = f0.d_2.G(AirportCatalog::loadAirports);
    /**
     * Lazy whose value is the code-to-airport map; reading it pulls airportListLazy's value first.
     */
    public static final Lazy airportIndexLazy = f0.d_2.G(AirportCatalog::indexAirports);

    /**
     * The bundled directory, assets/airports.json (the lazy body R8 had merged into DefaultProvider,
     * kind 4).
     */
    public static List loadAirports() {
        Lazy entries = AirportCatalog.airportListLazy;
        Object result;
        loaded: {
            Throwable error;
            failed: {
                BufferedReader reader;
                try {
                    // Opening the asset has its own try, so a missing file goes straight to the
                    // failure branch with no reader to close.
                    InputStream stream = AppContext.get().getAssets().open("airports.json");
                    Charset charset = Encodings.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    reader = new BufferedReader(streamReader, 8192);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                String text;
                try {
                    text = TextReading.readText(reader);
                } catch (Throwable e) {
                    try {
                        // A read error still closes the reader; CloseOps.closeFinally gets the
                        // original exception, and whatever is thrown from here, either the read
                        // error or an error from closing, becomes the failure.
                        CloseOps.closeFinally(reader, e);
                        throw e;
                    } catch (Throwable closeError) {
                        error = closeError;
                        break failed;
                    }
                }
                try {
                    // The reader is closed before parsing, so a parse error leaves no open stream
                    // behind.
                    reader.close();
                    Json format = Json.Default;
                    JsonElement node = format.parseToJsonElement(text);
                    JsonArray list;
                    if (node instanceof JsonArray) {
                        list = (JsonArray) node;
                    } else {
                        list = null;
                    }
                    // A top-level value that is not an array reaches this branch; the throw lands
                    // in the catch below and the load fails.
                    if (list == null) {
                        JsonElementKt.getJsonArray(node);
                        throw null;
                    }
                    result = AirportCatalog.parseAirports(list);
                    break loaded;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Both failure paths meet here, and wrapping the throwable as a Result failure is what
            // the instanceof test in the return recognises.
            result = ResultKt.createFailure(error);
        }
        // Any failure while loading the bundled list yields an empty list.
        return (List) (result instanceof Result.Failure ? EmptyItems.INSTANCE : result);
    }

    /** The directory by code (the lazy body R8 had merged into DefaultProvider, kind 5). */
    public static Map indexAirports() {
        Iterable entries = (List) AirportCatalog.airportListLazy.getValue();
        // Capacity comes from MapOps.capacityFor on the list size, with 10 passed as the default
        // to IterableOps.sizeOrDefault, and is never below 16.
        int capacity = MapOps.capacityFor(IterableOps.sizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // LinkedHashMap keeps the entries in file order.
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object entry : entries) {
            // Codes are stored exactly as they appear in the file; if two rows share a code, the
            // later row replaces the earlier one.
            map.put(((AirportInfo) entry).iata, entry);
        }
        return map;
    }

    public static AirportInfo findAirport(String str) {
        // A null code returns null without reading either lazy field, so it never triggers
        // loading.
        if (str != null) {
            Map map = (Map) airportIndexLazy.getValue();
            // Only the query is upper-cased, with Locale.ROOT so the device locale can't change
            // the letters; for example "abc" looks up "ABC", so a row whose code is not already
            // upper case is never found.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return (AirportInfo) map.get(upperCase);
        }
        return null;
    }

    public static String normalizeName(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        // Lower-casing uses Locale.ROOT, so the result is the same on every device.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // NFD splits accented letters into a base letter plus combining marks, which the \p{Mn}
        // pattern then deletes; for example "école" becomes "ecole".
        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return fc.l_2.T0(fc.s_2.o0(fc.s_2.o0(replaceAll, "ё", "е"), "й", "и")).toString();
    }

    public static ArrayList parseAirports(JsonArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        // A row that is not an array, has fewer than five entries, or lacks a non-empty string in
        // any of the first four columns is dropped silently; a bad row never rejects the whole
        // file.
        for (JsonElement jsonElement : (List<JsonElement>) jsonArray) {
            AirportInfo airportInfo = null;
            JsonArray row;
            if (jsonElement instanceof JsonArray) {
                row = (JsonArray) jsonElement;
            } else {
                row = null;
            }
            if (row != null) {
                List list = row;
                if (list.size() >= 5) {
                    String string = readString(row, 0);
                    if (string != null) {
                        String string2 = readString(row, 1);
                        if (string2 != null) {
                            String string3 = readString(row, 2);
                            if (string3 != null) {
                                String string4 = readString(row, 3);
                                if (string4 != null) {
                                    JsonElement jsonElement2 = (JsonElement) list.get(4);
                                    JsonPrimitive asPrimitiveOrNull = jsonElement2 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement2 : null;
                                    // The fifth column marks a major airport with 0.
                                    boolean z = false;
                                    if (asPrimitiveOrNull != null) {
                                        // A fifth entry that is not a primitive, or whose content
                                        // does not parse as an int, leaves major false.
                                        Integer intOrNull = JsonElementKt.getIntOrNull(asPrimitiveOrNull);
                                        if (intOrNull != null && intOrNull.intValue() == 0) {
                                            z = true;
                                        }
                                    }
                                    // Indexes 5 to 8 are optional: readString yields null for any
                                    // missing, non-string or empty entry there.
                                    airportInfo = new AirportInfo(string, string2, string3, string4, z, readString(row, 5), readString(row, 6), readString(row, 7), readString(row, 8));
                                }
                            }
                        }
                    }
                }
            }
            if (airportInfo != null) {
                arrayList.add(airportInfo);
            }
        }
        return arrayList;
    }

    public static final String readString(JsonArray jsonArray, int i) {
        String content;
        JsonPrimitive jsonPrimitive;
        Object orNull = kb.m_2.k0(i, jsonArray);
        if (orNull instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) orNull;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // Numbers, booleans and JSON null are primitives but not strings, so they are rejected
            // here.
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            // An empty string also counts as absent, which is how parseAirports treats an empty
            // required column as missing.
            if (jsonPrimitive != null && (content = jsonPrimitive.getContent()) != null && content.length() > 0) {
                return content;
            }
        }
        return null;
    }
}
