package net.sf.telvarix.util.expression;

/**
 * Visitor of a token hierarchy
 * 
 */
public interface TokenVisitor {

	/**
	 * Function called when a key token is encountered
	 * 
	 * @param token
	 *            The key token
	 */
	void visitKeyToken(KeyToken token);

	/**
	 * Function called when a text token is encountered
	 * 
	 * @param token
	 *            The text token
	 */
	void visitTextToken(TextToken token);

	/**
	 * Function called when a value token is encountered
	 * 
	 * @param token
	 *            The value token
	 */
	void visitValueToken(ValueToken token);

}
