package app.state;

/** Adapter: the type of Composer.Empty under an invented name; as a type it is Object (build/import-map.tsv). */
public final class EmptyMarker {
    private EmptyMarker() {
    }
}
