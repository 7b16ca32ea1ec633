/*
 * SAX error handler that ignores warnings but rethrows both recoverable and fatal errors, so
 * parsing stops at the first error of either kind.
 */
package unnamed;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public final class ThrowingErrorHandler implements ErrorHandler {
    @Override
    public void warning(SAXParseException exception) {
        // ignore warnings
    }

    @Override
    public void error(SAXParseException exception) throws SAXParseException {
        // Rethrowing a recoverable error stops the parser instead of letting it continue past the
        // error.
        throw exception;
    }

    @Override
    public void fatalError(SAXParseException exception) throws SAXParseException {
        throw exception;
    }
}
