package net.sf.telvarix.util;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * This utility class supports simple numbered versions (like <code>1.2.3</code>)
 */
public class Version implements Comparable<Version> {

	/**
	 * Major version
	 */
	public static final int MAJOR = 0;

	/**
	 * Minor version
	 */
	public static final int MINOR = 1;

	/**
	 * Patch version
	 */
	public static final int PATCH = 2;

	/**
	 * The individual elements of the version
	 */
	private final int[] versions;

	/**
	 * <code>Version</code> constructor
	 * 
	 * @param numbers
	 *            Series of version numbers that could be in the constructor
	 *            like in <code>new Version(1, 2, 3)</code>
	 */
	public Version(int... numbers) {
		Validate.notNull(numbers, "Numbers is required");
		Validate.isTrue(numbers.length > 0, "At least one version number must be specified");

		// Copied so later changes to the caller's array cannot alter this version.
		this.versions = ArrayUtils.clone(numbers);
	}

	/**
	 * <code>Version</code> constructor
	 * 
	 * @param value
	 *            Version value like <code>1.2.3</code>
	 */
	public Version(String value) {
		// Adjacent dots are collapsed, so "1..2" yields two numbers, while "" or "..." yields none
		// and is rejected below.
		String[] tokens = StringUtils.split(value, ".");

		int count = tokens.length;

		if (count < 1) {
			throw new IllegalArgumentException("Not enough digits in version " + value);
		}

		this.versions = new int[count];

		for (int i = 0; i < count; i++) {
			// A token that is not a decimal integer throws NumberFormatException.
			this.versions[i] = Integer.parseInt(tokens[i], 10);
		}
	}

	/**
	 * <code>Version</code> constructor.
	 * 
	 * The default version is <code>0.0.0</code>
	 */
	public Version() {
		this(0, 0, 0);
	}

	/**
	 * Return number at a specified index
	 * 
	 * @param position
	 *            Valid numbers are <code>MAJOR</code>, <code>MINOR</code> or
	 *            <code>PATCH</code>
	 * @return If the specified position matches one of the element of the
	 *         version, it is returned. Otherwise <code>0</code> is returned.
	 */
	public int getNumber(int position) {
		if (position < 0) {
			throw new IllegalArgumentException("Position must be >= 0");
		}

		// Positions past the stored numbers read as 0; equals, compareTo and hashCode all rely on
		// this padding.
		if (position < this.versions.length) {
			return this.versions[position];
		} else {
			return 0;
		}
	}

	/**
	 * Return the major version
	 * 
	 * @return Major version
	 */
	public int getMajor() {
		return this.getNumber(MAJOR);
	}

	/**
	 * Return the minor version
	 * 
	 * @return Minor version
	 */
	public int getMinor() {
		return this.getNumber(MINOR);
	}

	/**
	 * Return the patch version
	 * 
	 * @return Patch version
	 */
	public int getPatch() {
		return this.getNumber(PATCH);
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int total = 0;

		int length = this.versions.length;
		// Trailing zeros are stripped so 1.2 and 1.2.0 hash alike, as equals requires.
		while (length > 0 && this.versions[length - 1] == 0) {
			length--;
		}

		for (int i = 0; i < length; i++) {
			// Each step computes total * 11 + number, so 1.2.3 gives 1, then 13, then 146.
			total += total * 10 + this.versions[i];
		}

		return total;
	}

	/**
	 * Get number of elements in the version
	 * 
	 * @return Number
	 */
	public int getDimension() {
		return this.versions.length;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Version) {
			Version v = (Version) obj;
			// Walks the longer length so the shorter version is padded with zeros, making 1.2
			// equal to 1.2.0.
			int max = Math.max(this.getDimension(), v.getDimension());
			for (int i = 0; i < max; i++) {
				int a = this.getNumber(i);
				int b = v.getNumber(i);
				if (a != b) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return StringUtils.join(ArrayUtils.toObject(this.versions), ".");
	}

	/**
	 * Convert version to an <code>int[]</code>
	 * 
	 * @return Array (cloned)
	 */
	public int[] toArray() {
		return ArrayUtils.clone(this.versions);
	}

	/**
	 * Compare to another version
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Version v) {
		// Shorter versions are padded with zeros, so comparing 1.2 with 1.2.0 returns 0, matching
		// equals.
		int max = Math.max(this.getDimension(), v.getDimension());
		for (int i = 0; i < max; i++) {
			int a = this.getNumber(i);
			int b = v.getNumber(i);
			if (a != b) {
				// Only the sign is meaningful: 1.2 against 1.3 returns -1.
				return a - b;
			}
		}
		return 0;
	}
}
