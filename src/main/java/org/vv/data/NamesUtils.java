/*
 * Turns a text resource found beside this class into an array of its non-blank lines, each trimmed
 * and read as UTF-8.
 */
package org.vv.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the name lists shipped as UTF-8 text beside this class, one name a line.
 */
public class NamesUtils {

	/**
	 * Returns the names of the list named by file, blank lines skipped. A file that names no list,
	 * or none at all, gives an empty array, never null.
	 */
	public String[] getTxt(String file) {
		// A null name is caught here because Class.getResourceAsStream throws on null. A name
		// without a leading slash resolves inside the org/vv/data package.
		InputStream in = file == null ? null : NamesUtils.class.getResourceAsStream(file);
		if (in == null) {
			return new String[0];
		}
		List<String> names = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0) {
					names.add(line);
				}
			}
		} catch (IOException e) {
			// A read error is only printed, and the names read before it are still returned.
			e.printStackTrace();
		}
		return names.toArray(new String[names.size()]);
	}
}
