package f2;

/**
 * Adapter: the runtime's PersistentMap (kotlinx.collections.immutable, internal to compose-runtime)
 * under its R8 name, as app.state.BoardScope names it; the code calls none of its members.
 */
public interface d_2 {
}
