package app.util;

import org.xml.sax.SAXException;

/**
 * Thrown from the XMLTV handler to stop a parse that is no longer wanted; the parser hands it out
 * of parse() like any SAX error.
 */
public class XmlAbortException extends SAXException {

    public XmlAbortException() {
        super();
    }
}
