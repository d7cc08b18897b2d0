/*
 * Returns a new random UUID string with every match of a looked-up regular expression removed.
 */
package soltaNix;

import java.util.UUID;

import strings.StringPool;

public class UniqueId {
	public static String newId() {
		UUID uuid = UUID.randomUUID();
		String uuidString = uuid.toString();
		String replacedUUDI = uuidString.replaceAll(StringPool.lookup("", ""), "");
		return replacedUUDI;
	}
}
