/*
 * A splash screen that shows the splash layout with the action bar hidden and logs a random
 * countdown. It then passes the root RelativeLayout and a decoded string to a static method found
 * by reflection. Finally it starts a thread that waits about two seconds and opens MainActivity.
 * All log tags come from decodeString, whose arguments are read from the same static table it
 * decodes.
 */
package com.solrivio.PhotoChangeBackground;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.solrivio.PhotoChangeBackgroundnative.R;

import app.boot.MainActivity;

public class SplashActivity extends SherlockActivity {

	// SPLASH SCREEN

	private static final byte[] encodedStrings = {10, -95, -93, 96, -2, -1, 1, -2, -1, 4, -2, 2, 0, -2, 2, 5, -2, 3, -5, -2, 1, 0, -2, 2, -2, -2, 2, -3, -2, 0, 4, -2, 0, 7, -2, 0, 1, -1, -3, -4, -5, -12, 17, -12, -59, 59, 5, -10, -1, -1};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);
		this.getSupportActionBar().hide();


		// The value is 0..9. Each nested level below logs one less, so depth 3 logs 0, 1, 2, 3,
		// deepest first.
		int depth = (int) (Math.random() * 10.0);


		// LOGS
		if (depth > 0) {
			int depth1 = depth - 1;
			if (depth1 > 0) {
				int depth2 = depth1 - 1;
				if (depth2 > 0) {
					int depth3 = depth2 - 1;
					if (depth3 > 0) {
						int depth4 = depth3 - 1;
						if (depth4 > 0) {
							int depth5 = depth4 - 1;
							if (depth5 > 0) {
								int depth6 = depth5 - 1;
								if (depth6 > 0) {
									int depth7 = depth6 - 1;
									if (depth7 > 0) {
										// This is reached only for depth 8 or 9, where logStepB
										// carries the countdown on to 0.
										logStepB(depth7 - 1);
									}
									Log.e(decodeString(encodedStrings[12], encodedStrings[17], encodedStrings[6]), String.valueOf(depth7));
								}
								Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 0x1e, encodedStrings[6]), String.valueOf(depth6));
							}
							Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 9, encodedStrings[6]), String.valueOf(depth5));
						}
						Log.e(decodeString(encodedStrings[12], -encodedStrings[41], encodedStrings[6]), String.valueOf(depth4));
					}
					Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 0x1b, encodedStrings[6]), String.valueOf(depth3));
				}
				Log.e(decodeString(encodedStrings[12], encodedStrings[12], encodedStrings[6]), String.valueOf(depth2));
			}
			Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 0x15, encodedStrings[6]), String.valueOf(depth1));
		}
		Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 6, encodedStrings[6]), String.valueOf(depth));

		RelativeLayout FL = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		String layoutValue = decodeString(33, 35, encodedStrings[33]);
		// Reflective call; any failure is rethrown as its cause
		try {
			Class.forName("o.\u0621").getMethod("\u02ca", View.class, String.class).invoke((Object) null, FL, layoutValue);
		} catch (Throwable e) {
			// sneakyThrow never returns; the throw keyword is only there so the compiler sees this
			// path end.
			throw sneakyThrow(e.getCause());
		}

		// SPLASH SCREEN HANDLER - TO WAIT FOR 2 SECONDS

		final SplashActivity s = this;
		// A plain thread is used, and startActivity and finish are called from it rather than from
		// the main thread.
		Thread t = new Thread() {
			public final void run() {
				try {
					// Twenty sleeps of 100 ms give the two-second wait.
					for (int i = 0; i < 2000; i += 100) {
						sleep(100L);
					}
				} catch (InterruptedException e) {
				} finally {

					// START MAIN ACTIVITY

					Intent intent = new Intent(s.getApplicationContext(), MainActivity.class);
					// The finally block runs after an interrupt too, so the splash moves on
					// unless the user has left it with Back. finish() keeps Back from returning
					// here.
					if (!s.isFinishing()) {
						s.startActivity(intent);
						s.finish();
					}
				}

			}
		};
		t.start();
	}

	/**
	 * logStepA drops four levels and hands off to logStepB, which calls back with n - 1, so the
	 * pair keeps one continuous countdown. For example, logStepA(5) reaches logStepB(1) and then
	 * logStepA(0), and the logs read 0, 1, 2, 3, 4, 5.
	 */
	private void logStepA(int n) {
		if (n > 0) {
			int depth1 = n - 1;
			if (depth1 > 0) {
				int depth2 = depth1 - 1;
				if (depth2 > 0) {
					int depth3 = depth2 - 1;
					if (depth3 > 0) {
						logStepB(depth3 - 1);
					}
					Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 0x18, encodedStrings[6]), String.valueOf(depth3));
				}
				Log.e(decodeString(encodedStrings[9], 33, encodedStrings[12]), String.valueOf(depth2));
			}
			Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 0x12, encodedStrings[6]), String.valueOf(depth1));
		}
		Log.e(decodeString(encodedStrings[9], encodedStrings[9] | 0x28, encodedStrings[12]), String.valueOf(n));
	}

	private void logStepB(int n) {
		if (n > 0) {
			logStepA(n - 1);
		}
		Log.e(decodeString(encodedStrings[12], encodedStrings[12] | 0xf, encodedStrings[6]), String.valueOf(n));
	}

	/**
	 * Decodes a string from a segment of the encoded bytes.
	 */
	private static String decodeString(int start, int offset, int length) {
		// The output is length + 3 characters long.
		byte[] buffer = new byte[length + 3];
		// The first character is 49 + 2 * start.
		int charValue = 49 + (start * 2);
		int index = 4 + offset;
		int position = -1;
		int limit = buffer.length - 1;
		while (true) {
			buffer[++position] = (byte) charValue;
			if (position == limit) {
				return new String(buffer, 0).intern();
			}
			// Each next character is previous + tableByte + 1, read from index 4 + offset onward.
			charValue += encodedStrings[index++];
			charValue++;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of type erasure the cast to T is unchecked and does nothing at run time, so the
		// original throwable is thrown unchanged.
		throw (T) thrown;
	}

}
