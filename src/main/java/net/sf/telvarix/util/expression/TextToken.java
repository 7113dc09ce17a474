package net.sf.telvarix.util.expression;

import java.util.Locale;

/**
 * Token containing some text
 * 
 */
public class TextToken extends AbstractToken {

	/**
	 * Token text
	 */
	private String text;

	/**
	 * Starts empty, and characters are then appended one by one.
	 */
	public TextToken() {
		this("");
	}

	/**
	 * Constructor
	 * 
	 * @param text
	 *            Initial text
	 */
	public TextToken(final String text) {
		super(TokenType.TEXT);
		this.text = text;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#add(net.sf.telvarix.util.expression.Token)
	 */
	@Override
	public void add(final Token add) {
		// Text tokens cannot hold children; supportAdd returns false to signal this.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#addText(char)
	 */
	@Override
	public Token addText(final char c) {
		// Returns null because appending never creates a new token, unlike TokenList.addText.
		this.text += c;
		return null;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#evaluate(java.util.Locale, java.lang.Object)
	 */
	@Override
	public Object evaluate(final Locale locale, final Object context) {
		return this.text;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#isVariable()
	 */
	@Override
	public boolean isVariable() {
		// Plain text never depends on the context, so it is never variable.
		return false;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#supportAdd()
	 */
	@Override
	public boolean supportAdd() {
		return false;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#visitTokensWith(net.sf.telvarix.util.expression.TokenVisitor)
	 */
	@Override
	public void visitTokensWith(final TokenVisitor visitor) {
		visitor.visitTextToken(this);
	}

}
