package app.account;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import app.state.DefaultProvider;

public abstract class AirportCatalog {

    public static final Lazy airportListLazy = f0.d_2.G(new DefaultProvider(4));
    public static final Lazy airportIndexLazy = f0.d_2.G(new DefaultProvider(5));

    /**
     * Null input returns null before the lazy index is built. Upper-casing with Locale.ROOT keeps
     * the lookup key independent of the device locale, for example the Turkish dotted i.
     */
    public static AirportInfo findAirport(String str) {
        if (str != null) {
            Map map = (Map) airportIndexLazy.getValue();
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return (AirportInfo) map.get(upperCase);
        }
        return null;
    }

    /**
     * Folds a name for matching. It lower-cases with Locale.ROOT, decomposes to NFD, then drops
     * the nonspacing marks, so "Zürich" becomes "zurich" before the last step.
     */
    public static String normalizeName(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return fc.l_2.T0(fc.s_2.o0(fc.s_2.o0(replaceAll, "ё", "е"), "й", "и")).toString();
    }

    /**
     * A malformed row is skipped and does not fail the whole list. A row needs to be an array with
     * at least five entries whose first four are non-empty strings.
     */
    public static ArrayList parseAirports(JsonArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement : (List<JsonElement>) jsonArray.content) {
            AirportInfo airportInfo = null;
            JsonArray row;
            if (jsonElement instanceof JsonArray) {
                row = (JsonArray) jsonElement;
            } else {
                row = null;
            }
            if (row != null) {
                List list = row.content;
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
                                        Integer intOrNull = JsonElementKt.getIntOrNull(asPrimitiveOrNull);
                                        // Only the integer 0 sets major. A missing value, a
                                        // string, or any other number leaves it false.
                                        if (intOrNull != null && intOrNull.intValue() == 0) {
                                            z = true;
                                        }
                                    }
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

    /**
     * Returns null unless the slot at i holds a quoted, non-empty JSON string.
     */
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
            // A JSON number such as 5 is rejected here even though its content reads as text.
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null && (content = jsonPrimitive.getContent()) != null && content.length() > 0) {
                return content;
            }
        }
        return null;
    }
}
