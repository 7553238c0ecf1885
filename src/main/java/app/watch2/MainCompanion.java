package app.watch2;

/** MainActivity's companion object (MainActivity.getCompanion()); it holds no members. */
public final class MainCompanion {
}
