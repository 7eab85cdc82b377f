package com.fenvolio.systemprocess.jna.linux.type;

import com.sun.jna.NativeLong;
import com.sun.jna.Structure;

/**
 * Linux struct rusage, filled in place by getrusage. Field order and C long widths define the
 * native layout, so all fields are kept even where unread.
 */
@Structure.FieldOrder({ "ru_utime", "ru_stime", "ru_maxrss", "ru_ixrss", "ru_idrss", "ru_isrss", "ru_minflt", "ru_majflt", "ru_nswap",
		"ru_inblock", "ru_oublock", "ru_msgsnd", "ru_msgrcv", "ru_nsignals", "ru_nvcsw", "ru_nivcsw" })
public class ResourceUsage extends Structure {

	/**
	 * struct timeval: seconds and microseconds.
	 */
	@Structure.FieldOrder({ "tv_sec", "tv_usec" })
	public static class TimeValue extends Structure {
		public NativeLong tv_sec;
		public NativeLong tv_usec;
	}

	public TimeValue ru_utime; /* user CPU time used */
	public TimeValue ru_stime; /* system CPU time used */
	public NativeLong ru_maxrss; /* maximum resident set size */
	public NativeLong ru_ixrss; /* integral shared memory size */
	public NativeLong ru_idrss; /* integral unshared data size */
	public NativeLong ru_isrss; /* integral unshared stack size */
	public NativeLong ru_minflt; /* page reclaims (soft page faults) */
	public NativeLong ru_majflt; /* page faults (hard page faults) */
	public NativeLong ru_nswap; /* swaps */
	public NativeLong ru_inblock; /* block input operations */
	public NativeLong ru_oublock; /* block output operations */
	public NativeLong ru_msgsnd; /* IPC messages sent */
	public NativeLong ru_msgrcv; /* IPC messages received */
	public NativeLong ru_nsignals; /* signals received */
	public NativeLong ru_nvcsw; /* voluntary context switches */
	public NativeLong ru_nivcsw; /* involuntary context switches */
}
