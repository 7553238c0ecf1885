package app.account;

/**
 * A settings page of the tab list; DEFAULT is the settings screen itself.
 */
public final class SettingKey extends LegalItem {
    public static final SettingKey DEFAULT = new SettingKey();

    private SettingKey() {
    }
}
