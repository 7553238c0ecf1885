package files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Adapter: kotlin.io.FilesKt under an invented name. */
public final class FileUtils {
    private FileUtils() {
    }

    /** writeText(file, text) in UTF-8. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
