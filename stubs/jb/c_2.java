package jb;

/** Adapter: the kotlin.Deprecated annotation under its R8 name (used without arguments). */
public @interface c_2 {
}
