/*
 * Performs one HTTP call for AirportBoardApi. It builds a request from a method, a URL and an
 * optional JSON body, adds fixed app headers plus per-device language, time-zone, device-id and
 * token headers, and runs the request through the API's httpClient. The status code then becomes
 * either the response text or a typed error. invoke builds a fresh instance through create and
 * runs it at once, so each invocation sends one request. IOExceptions become NetworkError2,
 * non-2xx statuses become specific errors, and everything leaves unchanged through rethrow.
 */
package app.account;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElement;
import util.HashUtil;

// The body of AirportBoardApi.sendJson: sends an API request (kind 0). Kind 1, a screen coroutine that R8
// merged into this class, is in PanelFlightCoroutine.java.
public final class SendRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Always 0 for instances built by this class's constructor.
     */
    public final int kind;
    /**
     * The JSON body, or null to send none.
     */
    public Object input;
    public final Object holder;
    public final Object url;
    public final Object method;

    public SendRequestCoroutine(JsonElement jsonElement, AirportBoardApi airportBoardApi, okhttp3.HttpUrl httpUrl, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.input = jsonElement;
        this.holder = airportBoardApi;
        this.url = httpUrl;
        this.method = str;
    }

    /**
     * Kind 0 returns whatever invokeSuspend yields, either the response text or the suspension
     * marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((SendRequestCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the four request values into a new instance, which is how invoke gets a
        // fresh coroutine for each call.
        return new SendRequestCoroutine((JsonElement) this.input, (AirportBoardApi) this.holder, (okhttp3.HttpUrl) this.url, (String) this.method, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        try {
            Object obj2 = this.method;
            Object obj3 = this.url;
            Object obj4 = this.holder;
            String languageOf = null;
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            g0.g_2.U(obj);
            AirportBoardApi airportBoardApi = (AirportBoardApi) obj4;
            JsonElement jsonElement = (JsonElement) this.input;
            ed.h_2 body;
            // The JSON text is the element's toString, paired with the API's jsonType when the
            // body is built.
            if (jsonElement != null && (str = jsonElement.toString()) != null) {
                body = w1.b_2.b(str, airportBoardApi.jsonType);
            } else {
                body = null;
            }
            a6.b_2 builder = new a6.b_2(10);
            okhttp3.HttpUrl httpUrl = (okhttp3.HttpUrl) obj3;
            Intrinsics.checkNotNullParameter(httpUrl, "url");
            builder.M = httpUrl;
            String str2 = (String) obj2;
            if (body == null) {
                if (Intrinsics.areEqual(str2, "GET")) {
                    body = null;
                } else {
                    // Methods other than GET get an empty body.
                    byte[] bArr = new byte[0];
                    long zero = 0;
                    ad.b_2.b(zero, zero, zero);
                    body = new ed.h_2(null, 0, bArr, 11);
                }
            }
            builder.x(str2, body);
            builder.v("Cache-Control", "no-cache");
            builder.v("X-App-Bundle", "com.example.airportboard");
            builder.v("X-App-Platform", "android");
            builder.v("X-App-Version", "1.0.0 (3)");
            // The device id is read from airportBoardApi.deviceId() on every request.
            builder.v("X-Device-Id", airportBoardApi.deviceId());
            List list2 = LanguageCodes.supported;
            LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
            Intrinsics.checkNotNullExpressionValue(applicationLocales, "getApplicationLocales(...)");
            LocaleListCompat localeList = applicationLocales;
            // The language header prefers the first app-level locale from AppCompatDelegate, then
            // HashUtil.defaultLanguage, and falls back to "en" when both give null.
            if (!localeList.isEmpty()) {
                Locale locale = localeList.get(0);
                if (locale != null) {
                    languageOf = HashUtil.languageOf(locale, "getLanguage(...)");
                }
            }
            if (languageOf == null) {
                languageOf = HashUtil.defaultLanguage("getLanguage(...)");
                if (languageOf == null) {
                    languageOf = "en";
                }
            }
            builder.v("X-App-Lang", languageOf);
            builder.v("X-Board-Limits", "1");
            // The device's default time-zone ID is sent as text and is read again for each
            // request.
            String zoneId = TimeZone.getDefault().getID();
            Intrinsics.checkNotNullExpressionValue(zoneId, "getID(...)");
            builder.v("X-App-Tz", zoneId);
            String token = SecureStorage.getToken();
            // Authorization goes out only when SecureStorage holds a token, so signed-out calls
            // carry no such header.
            if (token != null) {
                builder.v("Authorization", "Bearer ".concat(token));
            }
            okhttp3.Request request = builder.j();
            zc.t_2 response;
            Integer code;
            String str3;
            try {
                // Keeps the IOException handler legal whatever the callees declare.
                if (false) {
                    throw (IOException) null;
                }
                response = airportBoardApi.httpClient.a(request).e();
                try {
                    // Status and body are read in an inner try, so a failure while reading still
                    // passes the response and the error to hd.d_2.p before rethrowing.
                    code = new Integer(response.O);
                    y6.o_2 responseBody = response.R;
                    if (responseBody != null) {
                        str3 = responseBody.s();
                    } else {
                        // A response with no body is treated as empty text.
                        str3 = "";
                    }
                } catch (Throwable th) {
                    hd.d_2.p(response, th);
                    throw th;
                }
                response.close();
            } catch (IOException unused) {
                throw NetworkError2.INSTANCE;
            }
            // Only 200 to 299 returns the text; for example 204 returns the body, while 304 falls
            // through to ServerError2.
            int intValue = code.intValue();
            if (200 <= intValue) {
                if (intValue < 300) {
                    return str3;
                }
            }
            if (intValue == 503) {
                throw UnavailableError.UNAVAILABLE;
            } else if (intValue == 429) {
                throw RateLimitedError.RATE_LIMITED;
            } else if (intValue == 404) {
                throw NotFoundError.NOT_FOUND;
            } else if (intValue == 409) {
                throw TooManyError.TOO_MANY;
            } else if (intValue == 402) {
                // A 402 is split by the server's error message: LIMIT_BOARDS means
                // BoardLimitError, and any other message means LimitError.
                if (Intrinsics.areEqual(airportBoardApi.errorMessage(str3), "LIMIT_BOARDS")) {
                    throw BoardLimitError.INSTANCE;
                }
                throw LimitError.INSTANCE;
            } else {
                // Any other status, including 1xx, 3xx and the remaining 4xx and 5xx codes,
                // becomes ServerError2 with the parsed message and the code.
                throw new ServerError2(airportBoardApi.errorMessage(str3), intValue);
            }
        } catch (Throwable thrown) {
            // Everything thrown above, the typed errors included, leaves without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
