package com.fenvolio.systemprocess.jna.linux.type;

import com.sun.jna.Structure;

/**
 * Field order and int widths define the native layout; reordering changes which value each field
 * receives.
 */
@Structure.FieldOrder({ "vm_utime", "vm_stime", "vm_idsrss", "vm_ixrss", "vm_maxrss", "vm_majflt", "vm_minflt", "vm_nswap", "vm_inblk",
		"vm_oublk" })
public class VTimes extends Structure {
	public int vm_utime; /* user time (including system) */
	public int vm_stime; /* system time (spent within libc) */
	public int vm_idsrss; /* data size */
	public int vm_ixrss; /* shared text size */
	public int vm_maxrss; /* max resident set size */
	public int vm_majflt; /* page faults */
	public int vm_minflt; /* faults (page reclaims) */
	public int vm_nswap; /* swaps */
	public int vm_inblk; /* blocks read */
	public int vm_oublk; /* blocks written */
}
