/*
 * Checks parsing, padding, ordering and refusals of Version, mostly on values built both from text
 * and from numbers.
 */
package net.sf.telvarix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VersionTest {

	@Test
	public void versionFromNumbersAndText() {
		final Version version = new Version("1.2.3");
		assertEquals(new Version(1, 2, 3), version);
		assertEquals(1, version.getMajor());
		assertEquals(2, version.getMinor());
		assertEquals(3, version.getPatch());
		// A part beyond those given reads as 0, not an error.
		assertEquals(0, version.getNumber(5));
		assertEquals("1.2.3", version.toString());
		assertArrayEquals(new int[] { 1, 2, 3 }, version.toArray());
		// The minor parts compare as numbers: 2 < 10, so 1.2.3 is lower than 1.10.
		assertTrue(version.compareTo(new Version(1, 10)) < 0);
		assertTrue(version.compareTo(new Version(1, 2)) > 0);
	}

	@Test
	public void shorterVersionIsPaddedWithZeros() {
		final Version shorter = new Version(1, 2);
		final Version longer = new Version("1.2.0");
		// Checked in both directions, so equality holds whichever side is the shorter version.
		assertEquals(shorter, longer);
		assertEquals(longer, shorter);
		assertEquals(0, shorter.compareTo(longer));
		assertEquals(shorter.hashCode(), longer.hashCode());
		assertNotEquals(new Version(1, 2, 1), shorter);
		// Same numbers in another order must hash differently, so the hash depends on position.
		assertNotEquals(new Version(2, 1).hashCode(), new Version(1, 2).hashCode());
	}

	@Test
	public void refusals() {
		// Empty text, text of only dots and a part that is not a number are all refused.
		for (final String text : new String[] { "", "...", "1.x.3" }) {
			try {
				new Version(text);
				fail(text);
			} catch (final IllegalArgumentException e) {
				// expected (NumberFormatException for a token that is not a number)
			}
		}
		try {
			new Version(new int[0]);
			fail();
		} catch (final IllegalArgumentException e) {
			// expected
		}
		try {
			// A negative index is refused rather than read as 0.
			new Version().getNumber(-1);
			fail();
		} catch (final IllegalArgumentException e) {
			// expected
		}
	}
}
