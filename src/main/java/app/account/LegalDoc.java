package app.account;

/**
 * The legal documents the settings list opens, in the order the screens switch on (ordinal 0-2:
 * privacy policy, terms of service, licence agreement).
 */
public enum LegalDoc {
    PRIVACY,
    TERMS,
    LICENSE
}
