package com.dalrinia.airportboard;

import androidx.activity.ComponentActivity;

/**
 * Interim stand-in (issue 5) for src/main/java/com/dalrinia/airportboard/MainActivity.java while that
 * file is out of the build: only the activity class that a push notification's tap opens. Delete this
 * file when MainActivity.java comes in.
 */
public class MainActivity extends ComponentActivity {
}
