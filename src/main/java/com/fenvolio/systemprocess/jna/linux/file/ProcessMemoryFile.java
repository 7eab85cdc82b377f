/*
 * Reads a process's resident set size from its Linux /proc status file, in the kilobytes written
 * there; SystemProcess multiplies the result by 1024 to get bytes.
 */
package com.fenvolio.systemprocess.jna.linux.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcessMemoryFile {

	// -----------------------------------------------------------------------------------------------------------
	// Members

	private final int processId;

	// -----------------------------------------------------------------------------------------------------------
	// Construction

	public ProcessMemoryFile(final int processId) {
		this.processId = processId;
	}

	// -----------------------------------------------------------------------------------------------------------
	// Methods

	public long parseRSS() throws IOException {
		final File file = new File("/proc/" + this.processId + "/status");
		final BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// Lowercasing lets "VmRSS:" and "kB" match the lowercase search strings.
				line = line.toLowerCase();

				int index = line.indexOf("vmrss:");
				if (index != -1) {
					// Skips the six characters of "vmrss:" so only spaces and the number remain
					// before "kb"; for example "vmrss:    5120 kb" gives 5120.
					index += 6;
					int endIndex = line.indexOf("kb");
					if (endIndex != -1) {
						line = line.substring(index, endIndex);
						line = line.trim();
						return Long.parseLong(line);
					}
				}
			}
			// Reached when no line holds both markers; SystemProcess catches this and reports 0.
			throw new IOException("End of file " + file + " reached, process memory not found");
		} finally {
			// Runs on both return and throw, so the reader is always closed.
			reader.close();
		}
	}
}
