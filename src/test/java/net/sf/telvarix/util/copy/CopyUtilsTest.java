/*
 * Checks that copyProperties copies only the listed paths. A nested path writes into the object
 * the target already holds, which is why the target gets a partner first.
 */
package net.sf.telvarix.util.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.sf.telvarix.util.Person;

import org.junit.Test;

public class CopyUtilsTest {

	@Test
	public void copiesNamedAndNestedProperties() {
		final Person source = new Person("Ann", "Paris");
		source.setPartner(new Person("Bob", "Lyon"));
		final Person target = new Person();
		target.setPartner(new Person());
		CopyUtils.copyProperties(target, source, "name", "partner.city");
		assertEquals("Ann", target.getName());
		assertEquals("Lyon", target.getPartner().getCity());
		assertNull(target.getCity());
		assertNull(target.getPartner().getName());
	}
}
