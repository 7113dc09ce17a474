package net.sf.telvarix.util.expression;

/**
 * Abstract token implementation
 * 
 */
public abstract class AbstractToken implements Token {

	/**
	 * The token type
	 */
	private TokenType type;

	/**
	 * Flag that tells if the token is closed and does not accept more content
	 */
	private boolean close;

	/**
	 * Constructor
	 * 
	 * @param type
	 *            Token type
	 */
	public AbstractToken(final TokenType type) {
		super();
		this.type = type;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#close()
	 */
	@Override
	public void close() {
		// Closing is one-way. After it, TokenList.addText starts a new text token instead of
		// appending to this one.
		this.close = true;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#isClosed()
	 */
	@Override
	public boolean isClosed() {
		return this.close;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#getType()
	 */
	@Override
	public TokenType getType() {
		return this.type;
	}

}
