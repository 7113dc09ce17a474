package net.sf.telvarix.util.expression;

/**
 * Identifier used for some special tokens
 * @see Token
 * 
 */
enum TokenType {
	
	/**
	 * List of strings possibly mixed with values
	 */
	SEQUENCE, 
	
	/**
	 * Key of a string
	 */
	KEY,
	
	/**
	 * Plain text
	 */
	TEXT, 
	
	/**
	 * Value reference
	 */
	VALUE
	
}
