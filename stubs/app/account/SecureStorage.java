package app.account;

/**
 * Interim stand-in (issue 3) for src/main/java/app/account/SecureStorage.java while that file is out of the build
 * (it needs BoardApp): the token in memory, which is where SecureStorage keeps it when the Android Keystore can't
 * be opened, as under Robolectric. Delete this file when SecureStorage.java comes in.
 */
public abstract class SecureStorage {
    public static volatile String cachedToken;

    public static String getToken() {
        String token = cachedToken;
        return (token == null || token.length() <= 0) ? null : token;
    }
}
