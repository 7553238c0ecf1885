/*
 * Reads appTheme from the board_prefs preferences once, when the class is first initialised, and
 * stores the value wrapped by c2.c0_2.v. Later changes to the preference are not read again here.
 */
package app.board.ui;

import android.content.SharedPreferences;
import app.watch2.AppContext;
import com.dalrinia.airportboard.BoardApp;

public abstract class ThemeHolder {

	// theme name saved in preferences, empty when unset
	public static final c2.s1_2 appTheme;

	static {
		BoardApp.Companion.getClass();
		SharedPreferences prefs = AppContext.get().getSharedPreferences("board_prefs", 0);
		String theme = prefs.getString("appTheme", "");
		// A null from getString is also turned into the empty string before wrapping.
		if(theme == null) {
			theme = "";
		}

		appTheme = c2.c0_2.v(theme);
	}
}
