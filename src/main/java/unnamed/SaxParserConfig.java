/*
 * Single enum instance holding one namespace-aware, validating SAXParserFactory created at enum
 * initialization; isEnabled always returns true and getParserFactory returns that same factory.
 */
package unnamed;

import javax.xml.parsers.SAXParserFactory;

public enum SaxParserConfig implements SaxConfigProvider {
    INSTANCE;

    public final SAXParserFactory factory;

    SaxParserConfig() {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(true);
        this.factory = factory;
    }

    @Override // unnamed.SaxConfigProvider
    public final boolean isEnabled() {
        return true;
    }

    @Override // unnamed.SaxConfigProvider
    public final SAXParserFactory getParserFactory() {
        return this.factory;
    }
}
