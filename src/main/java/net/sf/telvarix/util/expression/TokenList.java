/*
 * Keeps child tokens in insertion order for container tokens, leaving evaluation to subclasses.
 * Characters fed through addText are gathered into text tokens at the end of the list, while add
 * appends any token as is. Visiting and the variable check walk the children in order.
 */
package net.sf.telvarix.util.expression;

import java.util.LinkedList;
import java.util.List;

/**
 * Token implementation holding a list of tokens
 * 
 */
public abstract class TokenList extends AbstractToken {

	/**
	 * List of tokens
	 */
	private LinkedList<Token> tokenList;

	/**
	 * Constructor
	 */
	public TokenList(final TokenType tokenType) {
		super(tokenType);
		this.tokenList = new LinkedList<Token>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see net.sf.telvarix.util.expression.Token#add(net.sf.telvarix.util.expression.Token)
	 */
	@Override
	public void add(final Token add) {
		this.tokenList.add(add);
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#addText(char)
	 */
	@Override
	public Token addText(final char c) {
		if (this.tokenList.isEmpty()) {
			final TextToken token = new TextToken();
			token.addText(c);
			this.tokenList.add(token);
			return token;
		} else {
			// Text joins the last token only if it is an open text token; after close() or after a
			// non-text token, a new text token starts, so "ab", close, "c" yields two text tokens.
			final Token token = this.tokenList.getLast();
			if (!token.isClosed() && token.getType() == TokenType.TEXT) {
				// Returns null here, since TextToken.addText returns null; only creating a token
				// returns it.
				return token.addText(c);
			} else {
				final TextToken newToken = new TextToken();
				newToken.addText(c);
				this.tokenList.add(newToken);
				return newToken;
			}
		}
	}

	protected List<Token> getTokens() {
		return this.tokenList;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#isVariable()
	 */
	@Override
	public boolean isVariable() {
		// True as soon as any child is variable; an empty list is never variable.
		for (final Token token : this.tokenList) {
			if (token.isVariable()) {
				return true;
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#supportAdd()
	 */
	@Override
	public boolean supportAdd() {
		return true;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#visitTokensWith(net.sf.telvarix.util.expression.TokenVisitor)
	 */
	@Override
	public void visitTokensWith(final TokenVisitor visitor) {
		if (!this.tokenList.isEmpty()) {
			for (final Token token : this.tokenList) {
				token.visitTokensWith(visitor);
			}
		}
	}
}
