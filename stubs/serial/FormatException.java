package serial;

/** Adapter: kotlinx.serialization.json.internal.JsonException under an invented name. */
public class FormatException extends kotlinx.serialization.json.internal.JsonException {
    public FormatException(String message) {
        super(message);
    }
}
