/*
 * A broadcast receiver that calls AppBootstrap.initialize on every broadcast. For a message whose
 * type is not one of two filtered values, it then posts a notification with the message text, and
 * tapping it opens MainActivity. Around this it runs logChain methods from a random start depth;
 * each recurses into another with depth minus one and logs its depth on the way back. Log tags,
 * the extra key, the title and the system-service name are all decoded by decodeString from one
 * static table.
 */
package com.solrivio.PhotoChangeBackground;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.solrivio.PhotoChangeBackgroundnative.R;

import app.boot.AppBootstrap;
import app.boot.MainActivity;

public class CustomBroadcastReceiver extends BroadcastReceiver {

	/**
	 * decodeString subtracts these bytes, plus 21, from the running character. Entries 1, 7, 9,
	 * 23, 24, 35, 45, 52, 55, 70, 73, 74 and 81 are also read as arguments.
	 */
	private static final byte[] encodedStrings = {26, -9, 51, 127, -19, -23, -21, -20, -21, -22, -21, -25, -22, -18, -19, -22, -29, -17, -29, -16, -20, -27, -29, -13, -45, -28, -26, -16, 58, -56, -58, -14, -34, -14, -19, 48, -55, -52, -23, -29, -17, -32, -18, -27, -14, -11, -29, -14, -22, -28, -14, -36, -6, -20, -16, -35, -13, -35, -21, -3, -27, -19, -35, -13, -35, -21, -3, -27, -19, -28, -15, -29, -20, -7, -30, -11, -16, -27, -34, -21, -18, -24, -22, -26, -10, -18, -24, -15, -19, -40, -10, -27, -20, -22, -22};
	Context context;
	/**
	 * Reassigned each time a notification is posted.
	 */
	private NotificationManager notificationManager;

	// Chain of methods that call each other with a decreasing counter and log it on the way back.
	public void logChainA(int depth) {
		// Recursion stops at depth 0, so every chain call yields depth + 1 log lines, deepest
		// first. For example, depth 3 logs 0, 1, 2, 3.
		if (depth > 0) {
			logChainD(depth - 1);
		}
		Log.e(decodeString(66, -encodedStrings[81], 0), String.valueOf(depth));
	}

	public void logChainB(int depth) {
		if (depth > 0) {
			logChainE(depth - 1);
		}
		Log.e(decodeString(66, 71, 0), String.valueOf(depth));
	}

	public void logChainC(int depth) {
		if (depth > 0) {
			logChainG(depth - 1);
		}
		Log.e(decodeString(66, encodedStrings[35] - 1, 0), String.valueOf(depth));
	}

	public void logChainD(int depth) {
		if (depth > 0) {
			logChainF(depth - 1);
		}
		Log.e(decodeString(66, 75, 0), String.valueOf(depth));
	}

	public void logChainE(int depth) {
		if (depth > 0) {
			logChainC(depth - 1);
		}
		Log.e(decodeString(66, 77, 0), String.valueOf(depth));
	}

	public void logChainF(int depth) {
		if (depth > 0) {
			logChainB(depth - 1);
		}
		Log.e(decodeString(66, -encodedStrings[9], 0), String.valueOf(depth));
	}

	public void logChainG(int depth) {
		if (depth > 0) {
			logChainM(depth - 1);
		}
		Log.e(decodeString(65, 79, 0), String.valueOf(depth));
	}

	public void logChainH(int depth) {
		if (depth > 0) {
			logChainN(depth - 1);
		}
		Log.e(decodeString(65, 89, 0), String.valueOf(depth));
	}

	public void logChainI(int depth) {
		if (depth > 0) {
			logChainH(depth - 1);
		}
		Log.e(decodeString(65, 73, 0), String.valueOf(depth));
	}

	public void logChainJ(int depth) {
		if (depth > 0) {
			logChainA(depth - 1);
		}
		Log.e(decodeString(65, 87, 0), String.valueOf(depth));
	}

	public void logChainK(int depth) {
		if (depth > 0) {
			logChainJ(depth - 1);
		}
		Log.e(decodeString(65, 85, 0), String.valueOf(depth));
	}

	public void logChainL(int depth) {
		if (depth > 0) {
			logChainN(depth - 1);
		}
		Log.e(decodeString(65, 83, 0), String.valueOf(depth));
	}

	public void logChainM(int depth) {
		if (depth > 0) {
			logChainL(depth - 1);
		}
		Log.e(decodeString(65, 81, 0), String.valueOf(depth));
	}

	public void logChainN(int depth) {
		if (depth > 0) {
			logChainK(depth - 1);
		}
		Log.e(decodeString(65, 0, 0), String.valueOf(depth));
	}

	/**
	 * Math.random() * 10 truncates to 0..9, so a chain logs between 1 and 10 lines. The call graph
	 * is acyclic only as far as the counter: J, A, D, F, B, E, C, G, M, L, N, K and back to J loop
	 * until depth runs out.
	 */
	public void logRandomDepthA() {
		logChainF((int) (Math.random() * 10.0));
	}

	public void logRandomDepthB() {
		logChainI((int) (Math.random() * 10.0));
	}

	/**
	 * Decodes a string from a segment of the encoded bytes.
	 */
	private static String decodeString(int start, int skip, int length) {
		// The result has length + 3 characters, so every call with length 0, as in the log tags,
		// gives a three-character string.
		byte[] buffer = new byte[length + 3];
		// The first character is 115 - start.
		int charValue = 115 - start;
		// Reading starts at 93 - skip, so skip must keep that index, and the following ones,
		// inside the table.
		int index = 93 - skip;
		int position = 0;
		int limit = buffer.length - 1;
		while (true) {
			buffer[position] = (byte) charValue;
			if (position == limit) {
				return new String(buffer, 0).intern();
			}
			// The two subtractions make next = previous - tableByte - 21.
			charValue -= encodedStrings[index];
			charValue -= 21;
			position++;
			index++;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The log chain and initialize run before the action is checked, so they happen for every
		// broadcast this receiver gets.
		logRandomDepthB();
		AppBootstrap.initialize(context);
		this.context = context;

		//Handle when you get the C2DM message
		String messageType = null;

		//Only the C2DM receive action carries a message type
		String C2DM_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";

		// For any other action messageType stays null. equals(null) is false, so neither filter
		// matches and a notification is still posted.
		if (C2DM_MESSAGE.equals(intent.getAction())) {
			final String DEFAULT_MESSAGE_TYPE = "gcm";
			messageType = intent.getStringExtra("message_type");
			if (messageType == null)
				messageType = DEFAULT_MESSAGE_TYPE;
		}

		//Skip the two filtered message types
		if (!decodeString(0, -encodedStrings[7], -encodedStrings[73]).equals(messageType) && !decodeString(-encodedStrings[70], -encodedStrings[24], -encodedStrings[23]).equals(messageType)) {
			//Text shown in the notification
			String message = intent.getStringExtra(decodeString(-encodedStrings[52], -encodedStrings[74], (-encodedStrings[74]) & 5));
			logRandomDepthA();

			//Creating and delivering notification
			notificationManager = (NotificationManager) context.getSystemService(decodeString(5, -encodedStrings[45], -encodedStrings[1]));
			// The title is decoded with its length taken from entry 7, the same entry used for the
			// first filtered type.
			CharSequence notificationTitle = decodeString(-encodedStrings[55], 69, -encodedStrings[7]);

			// Request code 0 and flags 0 mean later calls get the PendingIntent that already
			// matches this MainActivity intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
					.setSmallIcon(R.drawable.icon)
					.setContentTitle(notificationTitle)
					.setStyle(new NotificationCompat.BigTextStyle()
					.bigText(message))
					.setContentText(message);

			builder.setContentIntent(pendingIntent);

			Notification notification = builder.build();

			// The fixed id 1 makes each new notification replace the previous one instead of
			// stacking.
			notificationManager.notify(1, notification);
		}

		// A result code is only passed back for ordered broadcasts.
		setResultCode(Activity.RESULT_OK);
	}
}
