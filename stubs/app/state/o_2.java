package app.state;

/** Stand-in: compose-runtime's ReusableRememberObserver marker (not in the Compose this build uses; nothing implements it). */
public interface o_2 {
}
