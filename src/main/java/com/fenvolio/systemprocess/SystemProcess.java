package com.fenvolio.systemprocess;

import com.fenvolio.systemprocess.jna.linux.UnixC;
import com.fenvolio.systemprocess.jna.linux.file.ProcessMemoryFile;
import com.fenvolio.systemprocess.jna.linux.type.ResourceUsage;
import com.fenvolio.systemprocess.jna.win32.Kernel32;
import com.fenvolio.systemprocess.jna.win32.Msvcrt;
import com.fenvolio.systemprocess.jna.win32.PSAPI;
import com.fenvolio.systemprocess.jna.win32.Ws2_32;
import com.fenvolio.systemprocess.jna.win32.type.Handle;
import com.fenvolio.systemprocess.jna.win32.type.ProcessMemoryCounters;
import com.sun.jna.Platform;

/**
 * Single shared instance. Each query picks the native call by platform at call time and reports
 * failure through a sentinel value rather than an exception.
 */
public final class SystemProcess {

	private static final SystemProcess SYSTEM_PROCESS = new SystemProcess();

	public static final SystemProcess getSystemProcess() {
		return SystemProcess.SYSTEM_PROCESS;
	}

	private SystemProcess() {

	}

	/**
	 * Returns -1 on platforms other than Windows and Linux, or when the native call throws.
	 */
	public int getProcessId() {
		int processId;
		try {
			if (Platform.isWindows()) {
				processId = Msvcrt.getPid();
			} else if (Platform.isLinux()) {
				processId = UnixC.getPid();
			} else {
				processId = -1; // Error Processing
			}
		} catch (Throwable t) {
			// We don't care about exceptions at this time!
			t.printStackTrace();
			processId = -1; // Error Processing
		}

		return processId;
	}

	/**
	 * Returns bytes, or 0 when the platform is unsupported or any step fails. Windows reports the
	 * working set; Linux tries ru_isrss first, then VmRSS from the status file.
	 */
	public long getProcessMemory() {
		long memory;
		try {
			if (Platform.isWindows()) {
				final Handle processHandle = Kernel32.getCurrentProcess();

				// NOTE: The result of GetProcessMemoryInfo is ignored; on failure the counters stay empty
				final ProcessMemoryCounters pmc = new ProcessMemoryCounters();
				PSAPI.getProcessMemoryInfo(processHandle, pmc);
				memory = pmc.workingSetSize.longValue();
			} else if (Platform.isLinux()) {
				final ResourceUsage usage = new ResourceUsage();
				// A nonzero result means getrusage failed, so the structure is not read.
				if (UnixC.getResourceUsage(UnixC.RUSAGE_SELF, usage) != 0) {
					// TODO: Log the error
					memory = 0; // Stop processing and the default case is to return 0
				} else {
					// Shared memory is tracked in 'ru_isrss'
					// With recent kernels the field will always be zero and we'll need to parse
					// /proc/[pid]/status the value will be in KB
					memory = usage.ru_isrss.longValue();
					// A zero or negative ru_isrss falls back to the status file, which needs a
					// valid pid.
					if (memory <= 0) {
						final int pid = getProcessId();

						if (pid == -1) {
							// TODO: Log error
							memory = 0; // Stop processing and default case is to return 0
						} else {
							final ProcessMemoryFile pmf = new ProcessMemoryFile(pid);
							memory = pmf.parseRSS();

							if (memory > 0) {
								memory *= 1024; // Convert from KB to bytes
							} else {
								// TODO: Log error
								memory = 0; // Stop processing and default case is to return 0
							}
						}
					} else {
						memory *= 1024; // Convert from KB to bytes
					}
				}
			} else {
				memory = 0; // Error Processing - Return 0 in place of the actual memory
			}
		} catch (Throwable t) {
			// We don't care about exceptions at this time!
			t.printStackTrace();
			memory = 0; // Error Processing - Return 0 in place of the actual memory
		}

		return memory;
	}

	/**
	 * Returns null on unsupported platforms, when gethostname fails, or when the call throws.
	 */
	public String getHostName() {
		String hostName;
		try {
			if (Platform.isWindows()) {
				hostName = Ws2_32.getHostName();
			} else if (Platform.isLinux()) {
				hostName = UnixC.getHostName();
			} else {
				hostName = null; // Error Processing
			}
		} catch (Throwable t) {
			// We don't care about exceptions at this time!
			t.printStackTrace();
			hostName = null; // Error Processing
		}

		return hostName;
	}

	public static void main(final String[] args) {
		System.out.println("Host Name: " + SystemProcess.getSystemProcess().getHostName());
		System.out.println("Process ID: " + SystemProcess.getSystemProcess().getProcessId());
		System.out.println("Process Memory: " + SystemProcess.getSystemProcess().getProcessMemory());
	}
}
