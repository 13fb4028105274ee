/*
 * A HashMap from String keys to six-slot String arrays, filled in the constructor with two
 * entries. Every key and non-empty value is rebuilt at run time by decodeString from one static
 * byte table. Several decodeString arguments are read from that same table, so one byte can act
 * both as text data and as a length.
 */
package app.boot;

import java.util.HashMap;

public final class AdUnitMap extends HashMap<String, String[]> {

	/**
	 * Each byte is a delta that decodeString adds to the previous character. Entries 6, 10, 19,
	 * 22, 42, 88, 93 and 142 are also read as arguments, so editing any byte can change both a
	 * string's text and its length.
	 */
	private static final byte[] encodedData = {98, -81, -35, 113, 10, -4, 51, -41, 2, 46, 0, 2, -42, 3, 43, -43, 52, -2, -44, 7, -5, 54, 1, -45, 0, 0, 54, -3, 4, -45, 50, 1, 0, 4, -49, 50, -47, 0, 4, -1, 4, 1, 5, 3, 2, -2, 3, -2, 4, 1, 51, -42, 45, -43, 4, -2, 9, 44, 3, -46, -2, 11, -6, 2, 55, 2, -2, -9, 26, -73, 72, -13, 16, 3, 49, -2, -45, 53, -47, -1, 7, -3, 4, 4, -2, 4, 4, -1, 6, 45, -46, 3, 0, 8, 49, -50, 9, 42, 5, -43, 47, -50, 55, -50, 9, 48, -52, 4, 4, -1, 54, 2, -48, 48, -41, 3, -1, 5, 49, -50, 9, 0, -2, 49, -41, 48, -1, -40, 3, -3, 48, -39, 42, 3, -40, 2, -2, -9, 26, -73, 60, -2, 20, -11, -3, 3, 12, -5, 52, -50, 54, -42, -3, 3, 49, -43, 45, -45, 4, 47, -44, 52, -42, -2, 49, -49, 4, 3, 51, -1, -41, 47, 1, -48, 3, 52, -50, 6, 51, -45, 52, -51, 53, -46, 0, 54, -44, 1, -1, 2, 4, 49, -48, 8, -7, 6, 0, 49, -44, 8, -2, 50, -51, 7, 0, 8, 46, -1, -43, -49, 5, 4, 50, -50, 2, 6, 0, 6, 0, -2, 4, 2, -1, 3, 8, -6, 54, -46, 52, 2, -50, 6, 0, 51, -43, 0, -3, 5, 6, -2, -2, -3, 54, -1, 6, -50, 8, 49, 1, -42, -2, 1, 6, -3, 49, -40, -3, 53, -49, 2, 53, -46, -1, 2, 7, 46, -43, 46, -49, 56, -52, -2, 48, -44, 51, 2, -47, 6, -6, 4, 9, 42, -43, 3, 46, -47, 11, 47, -48, 0, 9, 45, -46, 52, -45, -4, 54, -49, 54, 0, -47, 6};

	/**
	 * Only read, as keyOffset + 5, so the second entry's first value depends on this mutable
	 * static keeping its initial value.
	 */
	private static int keyOffset = 161;

	public AdUnitMap() {
		String key = decodeString(205, 23, 63);
		// Slots three, four and six are empty strings and are never decoded.
		String[] values = new String[]{decodeString(124, encodedData[10], encodedData[93]), decodeString(31, encodedData[10], encodedData[93]), "", "", decodeString(encodedData[10], encodedData[10], encodedData[19]), ""};
		// HashMap.put replaces an earlier entry with an equal key, so two equal decoded keys would
		// leave one entry.
		put(key, values);
		String key2 = decodeString(135, encodedData[142], encodedData[142] | 43);
		String[] values2 = new String[]{decodeString(keyOffset + 5, encodedData[10], encodedData[19]), decodeString(93, encodedData[10], encodedData[22]), decodeString(62, encodedData[10], encodedData[6]), decodeString(197, encodedData[10], encodedData[88]), decodeString(236, encodedData[10], encodedData[42]), decodeString(267, encodedData[10], encodedData[10])};
		put(key2, values2);
	}

	/**
	 * Decodes a string from a segment of the encoded bytes.
	 */
	private static String decodeString(int offset, int length, int length2) {
		// The string is 32 - length characters long, so length must be below 32. At 32 the first
		// store fails, and above 32 the array size is negative.
		byte[] buffer = new byte[32 - length];
		// The first character is 49 + length2, before any table byte is read.
		int charValue = 49 + length2;
		int size = buffer.length;
		// Reading starts at 271 - offset and advances one byte per extra character, so offset and
		// the length together must keep the index inside the table.
		int index = 271 - offset;
		int i = 0;
		while (true) {
			buffer[i++] = (byte) charValue;
			if (i == size) {
				// The String(byte[], int) constructor with hibyte 0 maps each byte b to the
				// character b & 0xff. The result is interned, so equal decodings share one
				// instance.
				return new String(buffer, 0).intern();
			}
			// Each next character is table byte + previous - 2, cut to a byte on store. For
			// example, a previous value of 100 and a byte of 5 give 103.
			charValue = encodedData[index] + charValue - 2;
			index++;
		}
	}
}
