/*
 * Gives the SLF4J logger named after a class, exactly as LoggerFactory.getLogger does.
 */
package com.ixrenor.android.sdk.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerUtil {

	private LoggerUtil() {
	}

	public static Logger create(Class<?> aClass) {
		return LoggerFactory.getLogger(aClass);
	}

}
