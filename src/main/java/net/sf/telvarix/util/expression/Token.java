package net.sf.telvarix.util.expression;

import java.util.Locale;

/**
 * Interface for a token.
 * 
 */
public interface Token {

	/**
	 * Add a token to the current token. Add support depends on the token type.
	 * 
	 * @param add
	 *            Token to add to the current token
	 */
	void add(Token add);

	/**
	 * Add text to a token.
	 * 
	 * @param c
	 *            Character to add to the current token
	 * @return The newly added token if any
	 */
	Token addText(char c);

	/**
	 * Closes a token (no characters to be added to it anymore)
	 */
	void close();

	/**
	 * @param locale
	 *            Locale
	 * @param context
	 *            Context
	 * @return Evaluated token
	 */
	Object evaluate(Locale locale, Object context);

	/**
	 * @return Token type
	 */
	TokenType getType();

	/**
	 * @return <code>true</code> if the token is closed
	 */
	boolean isClosed();

	/**
	 * Tells if the token is a variable string
	 * 
	 * @return Flag value
	 */
	boolean isVariable();

	/**
	 * Tells if the token supports the <code>add(Token)</code> function.
	 * 
	 * @return <code>true</code> if the token supports
	 *         <code>add(Token)</code>
	 */
	boolean supportAdd();

	/**
	 * Visits all tokens with a given visitor
	 * 
	 * @param visitor
	 *            Visitor called for each token
	 */
	void visitTokensWith(TokenVisitor visitor);
}
