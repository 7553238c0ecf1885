/*
 * Immutable account profile read from a JSON object at construction. Each string field takes
 * whatever c0.d_2.L returns for its key. The id goes through one more conversion, and the boolean
 * flags come from c0.d_2.h.
 */
package app.board.ui;

public final class UserProfile {
    public final Integer id;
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
    public final boolean hasEmailAuth;

    public UserProfile(kotlinx.serialization.json.JsonObject json) {
        // id stays null when L gives null for "id", or when r0 gives null for that text.
        String strL = c0.d_2.L(json, "id");
        Integer numValueOf = null;
        if (strL != null) {
            Integer numIntOrNull = fc.s_2.r0(strL);
            numValueOf = numIntOrNull != null ? Integer.valueOf(numIntOrNull.intValue()) : null;
        }
        this.id = numValueOf;
        this.name = c0.d_2.L(json, "name");
        this.email = c0.d_2.L(json, "email");
        // Every flag defaults to false when h gives null, so a missing key reads as false. The
        // string fields have no default and may be null.
        Boolean boolH = c0.d_2.h(json, "emailIsPlaceholder");
        this.emailIsPlaceholder = boolH != null ? boolH.booleanValue() : false;
        Boolean boolH2 = c0.d_2.h(json, "hasApple");
        this.hasApple = boolH2 != null ? boolH2.booleanValue() : false;
        this.appleEmail = c0.d_2.L(json, "appleEmail");
        Boolean boolH3 = c0.d_2.h(json, "appleEmailHidden");
        this.appleEmailHidden = boolH3 != null ? boolH3.booleanValue() : false;
        Boolean boolH4 = c0.d_2.h(json, "hasGoogle");
        this.hasGoogle = boolH4 != null ? boolH4.booleanValue() : false;
        this.googleEmail = c0.d_2.L(json, "googleEmail");
        Boolean boolH5 = c0.d_2.h(json, "hasTelegram");
        this.hasTelegram = boolH5 != null ? boolH5.booleanValue() : false;
        this.telegramUsername = c0.d_2.L(json, "telegramUsername");
        Boolean boolH6 = c0.d_2.h(json, "hasEmailAuth");
        this.hasEmailAuth = boolH6 != null ? boolH6.booleanValue() : false;
    }
}
