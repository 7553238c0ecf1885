/*
 * Merges f2.d_2 and f0_2 into one type, adding no members.
 */
package app.state;

import app.state.f0_2;

public interface BoardScope extends f2.d_2, f0_2 {
}
