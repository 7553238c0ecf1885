/*
 * Keeps one auth token under "token" in EncryptedSharedPreferences, opened through a kotlin.Lazy
 * around openPrefs. openPrefs builds the prefs with createMasterPrefs. If that fails, it removes
 * the "board_auth" file and the master key from the Android keystore and tries once more, yielding
 * null if the retry fails too. When the prefs are null, getToken and setToken use the volatile
 * static cachedToken instead. Both methods treat an empty token as no token.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.watch2.AppContext;

import com.dalrinia.airportboard.BoardApp;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public abstract class SecureStorage {

    // In-memory token used when the encrypted prefs could not be opened.
    public static volatile String cachedToken;

    /**
     * The Lazy keeps whatever openPrefs returned, a null included. So after a failed open, every
     * later call goes to cachedToken.
     */
    public static final kotlin.Lazy encryptedPrefs = f0.d_2.G(SecureStorage::openPrefs);

    public static String getToken() {
        // The first call runs openPrefs, which may touch the keystore and disk, so the first token
        // access is the slow one.
        SharedPreferences prefs = (SharedPreferences) encryptedPrefs.getValue();
        if (prefs == null) {
            return SecureStorage.cachedToken;
        }
        Object res;
        try {
            // If getString throws, res takes the value of g0.g_2.p(e). A kotlin.Result.Failure
            // there is reported as a null token.
            res = prefs.getString("token", null);
        } catch (Throwable e) {
            res = g0.g_2.p(e);
        }
        String token = (String) (res instanceof kotlin.Result.Failure ? null : res);
        // Missing and empty tokens both come back as null, e.g. a stored "" reads as null.
        return (token == null || token.length() <= 0) ? null : (String) token;
    }

    /**
     * A null or empty token clears the value: the "token" entry is removed from the prefs, or
     * cachedToken is set to null when no prefs exist.
     */
    public static void setToken(String token) {
        SharedPreferences prefs = (SharedPreferences) encryptedPrefs.getValue();
        if (prefs == null) {
            cachedToken = (token == null || token.length() <= 0) ? null : (String) token;
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        if (token != null && token.length() != 0) {
            edit.putString("token", token);
        } else {
            edit.remove("token");
        }
        // apply updates the in-memory prefs at once and writes to disk in the background, without
        // reporting errors.
        edit.apply();
    }

    public static SharedPreferences openPrefs() {
        BoardApp app = AppContext.instance();
        Object data;
        try {
            data = SecureStorage.createMasterPrefs(app);
        } catch (Throwable e) {
            data = g0.g_2.p(e);
        }
        if (jb.Result.exceptionOrNull(data) != null) {
            // On failure, drop the stored prefs and the master key, then try once more.
            app.deleteSharedPreferences("board_auth");
            // Deleting "board_auth" also discards any stored token, so after this recovery
            // getToken returns null until setToken runs again.
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                // This is the same alias createMasterPrefs uses, so the retry's
                // MasterKeys.getOrCreate generates a new key instead of reusing the one that
                // failed.
                instance.deleteEntry("_androidx_security_master_key_");
            } catch (Throwable th) {
                // A failure while deleting the key is ignored, and the retry still runs.
                g0.g_2.p(th);
            }
            Object recovery;
            try {
                recovery = SecureStorage.createMasterPrefs(app);
            } catch (Throwable th) {
                recovery = g0.g_2.p(th);
            }
            Object fallback = null;
            if (!(recovery instanceof kotlin.Result.Failure)) {
                fallback = recovery;
            }
            // data becomes null when the retry also fails. openPrefs returns that null, and the
            // Lazy keeps it.
            data = fallback;
        }
        return (SharedPreferences) data;
    }

    /**
     * Builds a spec for a 256-bit GCM key under a fixed alias with purposes 3, meaning encrypt and
     * decrypt as the error text spells out. It validates the spec, then opens "board_auth" with
     * that key. A mismatched spec throws IllegalArgumentException, and keystore or file errors
     * propagate as the declared exceptions.
     */
    public static SharedPreferences createMasterPrefs(BoardApp app) throws IOException, GeneralSecurityException {
        app.getApplicationContext();
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build();
        // With the spec built just above, every check passes. They hold the key to 256 bits, GCM,
        // NoPadding, encrypt and decrypt, and no per-operation authentication.
        if (build != null) {
            if (build.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + build.getKeySize() + " bits");
            } else if (!Arrays.equals((String[]) build.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString((String[]) build.getBlockModes()));
            } else if (build.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + build.getPurposes());
            } else if (!Arrays.equals((String[]) build.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString((String[]) build.getEncryptionPaddings()));
            } else if (build.isUserAuthenticationRequired() && build.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            } else {
                // MasterKeys.getOrCreate checks and generates under one lock, so concurrent callers
                // do not generate the key twice.
                String alias2 = MasterKeys.getOrCreate(build);
                Context applicationContext = app.getApplicationContext();
                // SIV is deterministic, so the same preference name always encrypts to the same
                // stored name and can be looked up. Entries live in "board_auth", the same file
                // openPrefs deletes when opening fails.
                return EncryptedSharedPreferences.create("board_auth", alias2, applicationContext,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
        } else {
            throw new NullPointerException("KeyGenParameterSpec was null after build() check");
        }
    }
}
