/*
 * JNA layout of the Win32 PROCESS_MEMORY_COUNTERS structure, filled by PSAPI.getProcessMemoryInfo.
 */
package com.fenvolio.systemprocess.jna.win32.type;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "cb", "pageFaultCount", "peakWorkingSetSize", "workingSetSize", "quotaPeakPagedPoolUsage", "quotaPagedPoolUsage",
		"quotaPeakNonPagedPoolUsage", "quotaNonPagedPoolUsage", "pagefileUsage", "peakPagefileUsage" })
public class ProcessMemoryCounters extends Structure {

	// The shown code never sets this size field; PSAPI passes size() as a separate argument.
	public int cb;
	public int pageFaultCount;
	// Pointer-width unsigned fields, so the layout follows 32-bit or 64-bit processes.
	public SizeT peakWorkingSetSize;
	public SizeT workingSetSize;
	public SizeT quotaPeakPagedPoolUsage;
	public SizeT quotaPagedPoolUsage;
	public SizeT quotaPeakNonPagedPoolUsage;
	public SizeT quotaNonPagedPoolUsage;
	public SizeT pagefileUsage;
	public SizeT peakPagefileUsage;
}
