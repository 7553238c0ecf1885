package ub;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Adapter: kotlin.io.FilesKt (FilesKt__FileReadWriteKt) under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    /** readText(file) in UTF-8. */
    public static String X(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** writeText(file, text) in UTF-8. */
    public static void Z(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
