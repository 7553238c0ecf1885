/*
 * Reads a user profile from a JSON object into immutable fields in a single constructor pass.
 * String fields come straight from JsonFields.L and stay null when it returns null. The id is read
 * as a string and converted with StringKt.r0, so a null id string leaves userId null without
 * calling r0. Each boolean flag is read with JsonFields.h and becomes false when that call returns
 * null, so a profile missing every flag reads as having no linked sign-in methods.
 */
package app.board.ui;

import c0.JsonFields;
import fc.StringKt;
import kotlinx.serialization.json.JsonObject;

public final class UserProfile2 {
    public final Integer userId;

    /** The user's name (the account page's header). */
    public final String name;

    public final String email;

    public final boolean emailIsPlaceholder;

    public final boolean hasApple;

    public final String appleEmail;

    public final boolean appleEmailHidden;

    public final boolean hasGoogle;

    public final String googleEmail;

    public final boolean hasTelegram;

    public final String telegramUsername;

    public final String telegramName;

    public final boolean hasEmailAuth;

    /** The VPN account (its sign-in row on the account page): linked, and its login. */
    public final boolean hasAsmo;

    public final String asmoLogin;

    public UserProfile2(JsonObject jsonObject) {
        super();
        String str = JsonFields.L(jsonObject, "id");
        Integer num = str != null ? StringKt.r0(str) : null;
        this.userId = num;
        this.name = JsonFields.L(jsonObject, "name");
        this.email = JsonFields.L(jsonObject, "email");
        Boolean bool3 = JsonFields.h(jsonObject, "emailIsPlaceholder");
        // bool2 holds Boolean.FALSE, the value every null flag falls back to.
        Object bool2 = Boolean.FALSE;
        if (bool3 == null) {
            bool3 = (Boolean)bool2;
        }
        this.emailIsPlaceholder = bool3.booleanValue();
        // bool3 is reused for the apple, google and telegram flags. Each read overwrites it before
        // its null check, so no earlier flag's value carries over.
        String str2 = "hasApple";
        String str3 = "hasGoogle";
        bool3 = JsonFields.h(jsonObject, str2);
        if (bool3 == null) {
            bool3 = (Boolean)bool2;
        }
        this.hasApple = bool3.booleanValue();
        this.appleEmail = JsonFields.L(jsonObject, "appleEmail");
        // appleEmailHidden and hasEmailAuth get their own locals, but they use the same false
        // fallback as the others.
        Boolean bool7 = JsonFields.h(jsonObject, "appleEmailHidden");
        if (bool7 == null) {
            bool7 = (Boolean)bool2;
        }
        this.appleEmailHidden = bool7.booleanValue();
        bool3 = JsonFields.h(jsonObject, str3);
        if (bool3 == null) {
            bool3 = (Boolean)bool2;
        }
        this.hasGoogle = bool3.booleanValue();
        this.googleEmail = JsonFields.L(jsonObject, "googleEmail");
        str2 = "hasTelegram";
        bool3 = JsonFields.h(jsonObject, str2);
        if (bool3 == null) {
            bool3 = (Boolean)bool2;
        }
        this.hasTelegram = bool3.booleanValue();
        this.telegramUsername = JsonFields.L(jsonObject, "telegramUsername");
        this.telegramName = JsonFields.L(jsonObject, "telegramName");
        Boolean bool4 = JsonFields.h(jsonObject, "hasEmailAuth");
        if (bool4 == null) {
            bool4 = (Boolean)bool2;
        }
        this.hasEmailAuth = bool4.booleanValue();
        Boolean asmo = JsonFields.h(jsonObject, "hasAsmo");
        // hasAsmo ends with the same false default, written as a combined null and value test
        // instead of a fallback variable.
        this.hasAsmo = asmo != null && asmo.booleanValue();
        this.asmoLogin = JsonFields.L(jsonObject, "asmoLogin");
    }
}
