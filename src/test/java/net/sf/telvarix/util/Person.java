/*
 * Mutable test bean with a constructor taking no arguments and setters, so reflective code can
 * create, read and write it. The partner field gives nested paths such as partner.city.
 */
package net.sf.telvarix.util;

/**
 * Bean used by the tests
 */
public class Person {

	private String name;

	private String city;

	private Person partner;

	public Person() {
	}

	public Person(final String name, final String city) {
		this.name = name;
		this.city = city;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public Person getPartner() {
		return this.partner;
	}

	public void setPartner(final Person partner) {
		this.partner = partner;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
