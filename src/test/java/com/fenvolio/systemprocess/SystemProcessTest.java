/*
 * Checks the SystemProcess singleton and the Linux native helpers against what the kernel reports
 * in /proc for this JVM, so the tests need a Linux /proc filesystem. Host name and process id are
 * compared directly with /proc files. Memory is bracketed by VmRSS samples taken before and after
 * the call. getrusage is checked for success on RUSAGE_SELF and for failure on an invalid
 * selector.
 */
package com.fenvolio.systemprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvolio.systemprocess.jna.linux.UnixC;
import com.fenvolio.systemprocess.jna.linux.file.ProcessMemoryFile;
import com.fenvolio.systemprocess.jna.linux.type.ResourceUsage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class SystemProcessTest {

	/**
	 * Returns VmRSS in KiB: splitting "VmRSS:   1234 kB" on whitespace gives ["VmRSS:", "1234",
	 * "kB"], and index 1 is the number.
	 */
	private static long vmRssKiB() throws IOException {
		for (final String line : Files.readAllLines(Paths.get("/proc/self/status"))) {
			if (line.startsWith("VmRSS:")) {
				return Long.parseLong(line.split("\\s+")[1]);
			}
		}
		throw new IOException("no VmRSS");
	}

	@Test
	public void hostNameIsTheKernels() throws IOException {
		final String expected = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname"))).trim();
		assertEquals(expected, SystemProcess.getSystemProcess().getHostName());
	}

	@Test
	public void processIdIsThisJvms() throws IOException {
		// /proc/self is a symlink to /proc/<pid>, so its resolved name is this JVM's pid.
		final String self = Paths.get("/proc/self").toRealPath().getFileName().toString();
		assertEquals(Integer.parseInt(self), SystemProcess.getSystemProcess().getProcessId());
	}

	@Test
	public void processMemoryIsVmRssInBytes() throws IOException {
		// Resident size can change between reads, so the result only has to lie between the two
		// samples.
		final long before = vmRssKiB() * 1024;
		final long memory = SystemProcess.getSystemProcess().getProcessMemory();
		final long after = vmRssKiB() * 1024;
		// A KiB count converted to bytes is always a multiple of 1024.
		assertEquals(0, memory % 1024);
		assertTrue(memory + " not within " + before + ".." + after, memory >= Math.min(before, after) && memory <= Math.max(before, after));
	}

	@Test
	public void resourceUsageFillsFieldsAfterTheTimevals() throws IOException {
		final long resident = vmRssKiB();
		final ResourceUsage usage = new ResourceUsage();
		assertEquals(0, UnixC.getResourceUsage(UnixC.RUSAGE_SELF, usage));
		// The peak resident size, in KiB, is at least the resident size read before.
		assertTrue(usage.ru_maxrss.longValue() >= resident);
		// Selector 2 is not a valid who value on Linux, so getrusage returns -1.
		assertEquals(-1, UnixC.getResourceUsage(2, new ResourceUsage()));
	}

	@Test(expected = IOException.class)
	public void parseRssWithoutStatusFileThrows() throws IOException {
		// Linux caps pid_max far below Integer.MAX_VALUE, so no status file exists for this pid.
		new ProcessMemoryFile(Integer.MAX_VALUE).parseRSS();
	}
}
