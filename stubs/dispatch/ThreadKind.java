package dispatch;

/** Stand-in: the thread kinds of an R8-merged library runner that MiscUtils names (only Main is used). */
public enum ThreadKind {
    Main
}
