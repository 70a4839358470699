package com.ixrenor.android.sdk.util;

public class Strings {

	private Strings() {
	}

	/**
	 * True when the text is not null and holds at least one character that is not white space.
	 */
	public static boolean hasText(String aText) {
		return aText != null && aText.trim().length() > 0;
	}

}
