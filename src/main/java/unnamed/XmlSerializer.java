/*
 * Writes an element tree out as XML, either as text on a Writer (writeElement, writeContent) or as
 * nodes in a W3C DOM Document (buildElement, appendContent). Entering an element pushes the
 * namespace stack, and, when it has children, a formatting level in the serialization state. Both
 * are undone in finally blocks, so nesting stays balanced even when writing throws. Children come
 * from a content iterator that can report merged text as null items. The level's prefix and suffix
 * strings frame untrimmed content.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import org.jdom2.IllegalDataException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlSerializer extends ComposeExtensions {

    /**
     * Appends one DOM node per content item to el, in iterator order. Element items recurse
     * through buildElement, so each subtree is complete before it is attached.
     */
    public static void appendContent(SerializationState serializationState, NamespaceStack namespaceStack, Document document, Element el, ContentIterator contentIterator) {
        Node node;
        while (contentIterator.hasNext()) {
            ContentItem contentItemNext = contentIterator.next();
            String strValue = "";
            // A null item stands for text the iterator holds itself. It becomes a CDATA section
            // when isCData is set, and a checked text node otherwise.
            if (contentItemNext == null) {
                String strText = contentIterator.text();
                if (contentIterator.isCData()) {
                    node = document.createCDATASection(new CDataNode(strText).text);
                } else {
                    if (strText != null) {
                        // A non-null result from validateContent becomes the reason in an
                        // IllegalDataException, which stops the whole append. Nodes already
                        // appended stay on el.
                        String strValidateContent = XmlChars.validateContent(strText);
                        if (strValidateContent != null) {
                            throw new IllegalDataException(strText, "character content", strValidateContent);
                        }
                        strValue = strText;
                    }
                    node = document.createTextNode(strValue);
                }
            } else {
                switch (ContentKinds.ordinalOf(contentItemNext.kind)) {
                    case 0:
                        node = document.createComment(((CommentItem) contentItemNext).text);
                        break;
                    case 1:
                        node = buildElement(serializationState, namespaceStack, document, (ElementNode) contentItemNext);
                        break;
                    case 2:
                        ProcessingInstructionNode processingInstructionNode = (ProcessingInstructionNode) contentItemNext;
                        String str = processingInstructionNode.target;
                        String str2 = processingInstructionNode.data;
                        // Null or blank data becomes the empty string, so data of three spaces
                        // gives an instruction with no data.
                        if (str2 == null || str2.trim().length() == 0) {
                            str2 = "";
                        }
                        node = document.createProcessingInstruction(str, str2);
                        break;
                    case 3:
                        node = document.createEntityReference(((EntityRefNode) contentItemNext).name);
                        break;
                    case 4:
                        node = document.createTextNode(((TextNode) contentItemNext).text);
                        break;
                    case 5:
                        node = document.createCDATASection(((CDataNode) contentItemNext).text);
                        break;
                    case 6:
                        // Ordinal 6 gives no node, and the null check below drops it from the DOM
                        // output.
                        node = null;
                        break;
                    default:
                        // The message names kind codes 1 to 7, Comment to DocType, and uses "null"
                        // for any other code. The return means no later item is appended.
                        int i = contentItemNext.kind;
                        ComponentFactory.throwIllegalStateMessage("Unexpected Content ".concat(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? "null" : "DocType" : "CDATA" : "Text" : "EntityRef" : "ProcessingInstruction" : "Element" : "Comment"));
                        return;
                }
            }
            if (node != null) {
                el.appendChild(node);
            }
        }
    }

    /**
     * Writes each item's markup straight to wri. Merged text from null items is written exactly as
     * returned, between CDATA markers when isCData is set. Ordinals with no case fall through and
     * write nothing.
     */
    public static void writeContent(Writer wri, SerializationState serializationState, NamespaceStack namespaceStack, ContentIterator contentIterator) throws IOException {
        while (contentIterator.hasNext()) {
            ContentItem contentItemNext = contentIterator.next();
            if (contentItemNext == null) {
                String strText = contentIterator.text();
                if (contentIterator.isCData()) {
                    wri.write("<![CDATA[");
                    writeStringOrNull(wri, strText);
                    wri.write("]]>");
                } else {
                    writeStringOrNull(wri, strText);
                }
            } else {
                switch (ContentKinds.ordinalOf(contentItemNext.kind)) {
                    case 0:
                        CommentItem commentItem = (CommentItem) contentItemNext;
                        wri.write("<!--");
                        writeStringOrNull(wri, commentItem.text);
                        wri.write("-->");
                        break;
                    case 1:
                        writeElement(wri, serializationState, namespaceStack, (ElementNode) contentItemNext);
                        break;
                    case 2:
                        writeProcessingInstruction(wri, serializationState, (ProcessingInstructionNode) contentItemNext);
                        break;
                    case 3:
                        String str3 = ((EntityRefNode) contentItemNext).name;
                        // 38 and 59 are the character codes of '&' and ';', so a reference named
                        // amp is written as &amp;.
                        wri.write(38);
                        writeStringOrNull(wri, str3);
                        wri.write(59);
                        break;
                    case 4:
                        TextNode textNode = (TextNode) contentItemNext;
                        // Text is escaped through encodeText only while escaping is on at the
                        // current level. After a disable-output-escaping instruction it goes out
                        // raw.
                        if (serializationState.isEscaping()) {
                            wri.write(EscapeUtils.encodeText(serializationState.charEncoder, serializationState.encoding, textNode.text));
                        } else {
                            writeStringOrNull(wri, textNode.text);
                        }
                        break;
                    case 5:
                        String strText2 = ((CDataNode) contentItemNext).text;
                        wri.write("<![CDATA[");
                        writeStringOrNull(wri, strText2);
                        wri.write("]]>");
                        break;
                    case 6:
                        writeDoctype(wri, serializationState, (DocTypeNode) contentItemNext);
                        break;
                }
            }
        }
    }

    /**
     * Writes a DOCTYPE declaration. SYSTEM appears only when there is no public id. Name r, public
     * id p and system id s give <!DOCTYPE r PUBLIC "p" "s">, and s alone gives <!DOCTYPE r SYSTEM
     * "s">.
     */
    public static void writeDoctype(Writer wri, SerializationState serializationState, DocTypeNode docTypeNode) throws IOException {
        String str = docTypeNode.publicId;
        String str2 = docTypeNode.systemId;
        String str3 = docTypeNode.internalSubset;
        wri.write("<!DOCTYPE ");
        writeStringOrNull(wri, docTypeNode.name);
        boolean z = str != null;
        if (z) {
            wri.write(" PUBLIC \"");
            wri.write(str);
            wri.write("\"");
        }
        if (str2 != null) {
            if (!z) {
                wri.write(" SYSTEM");
            }
            wri.write(" \"");
            wri.write(str2);
            wri.write("\"");
        }
        // An empty internal subset is treated like a missing one, and no brackets are written.
        if (str3 != null && !str3.equals("")) {
            wri.write(" [");
            writeStringOrNull(wri, serializationState.encoding);
            writeStringOrNull(wri, docTypeNode.internalSubset);
            wri.write("]");
        }
        wri.write(">");
    }

    /**
     * Writes one element and its subtree as text. The namespace push is undone in the outer
     * finally. The level pushed for children is dropped in the inner finally, and both also run on
     * the early " />" returns.
     */
    public static void writeElement(Writer wri, SerializationState serializationState, NamespaceStack namespaceStack, ElementNode elementNode) throws IOException {
        namespaceStack.push(elementNode);
        try {
            ChildList childList = elementNode.children;
            wri.write("<");
            writeStringOrNull(wri, elementNode.localName());
            // Declarations come from the bindings recorded for the current depth. An empty array
            // is replaced by the shared EMPTY_BINDINGS iterable rather than wrapped.
            NamespaceBinding[] bindings = namespaceStack.addedBindings[namespaceStack.depth];
            for (NamespaceBinding namespaceBinding : bindings.length == 0 ? NamespaceStack.EMPTY_BINDINGS : new BindingIterable(bindings)) {
                String str2 = namespaceBinding.prefix;
                String str3 = namespaceBinding.uri;
                wri.write(" xmlns");
                // The empty prefix gives a bare xmlns attribute, and any other prefix gives
                // xmlns:prefix.
                if (!str2.equals("")) {
                    wri.write(":");
                    wri.write(str2);
                }
                wri.write("=\"");
                writeEscapedAttributeValue(wri, serializationState, str3);
                wri.write("\"");
            }
            if (elementNode.hasAttributes()) {
                AttributeList attributeList = elementNode.attributes();
                // The modification count is compared on every step. A change while the attributes
                // are being written, such as an added attribute, throws
                // ConcurrentModificationException.
                int expectedModCount = AttributeList.expectedModCount(attributeList);
                for (int index = 0; index < attributeList.size; index++) {
                    if (AttributeList.currentModCount(attributeList) != expectedModCount) {
                        throw new ConcurrentModificationException("ContentList was modified outside of this Iterator");
                    }
                    if (index >= attributeList.size) {
                        throw new NoSuchElementException("Iterated beyond the end of the ContentList.");
                    }
                    AttributeNode attributeNode = attributeList.items[index];
                    boolean zIsSpecified = attributeNode.specified;
                    wri.write(" ");
                    writeStringOrNull(wri, attributeNode.localName());
                    wri.write("=");
                    wri.write("\"");
                    writeEscapedAttributeValue(wri, serializationState, attributeNode.value);
                    wri.write("\"");
                }
            }
            // With no children, the element is closed with " />" and no level is pushed.
            if (childList.isEmpty()) {
                wri.write(" />");
                return;
            }
            // Raises the level, so whitespace and escaping changes inside this element land at the
            // new index of the state's arrays.
            serializationState.pushLevel();
            try {
                // "default" resets the mode to defaultWhitespace, and "preserve" forces PRESERVE.
                // Any other value, or none, leaves the new level's mode as it is.
                String str = elementNode.attributeOrDefault("space", NamespaceBinding.NONE);
                if ("default".equals(str)) {
                    serializationState.setWhitespace(serializationState.defaultWhitespace);
                } else if ("preserve".equals(str)) {
                    serializationState.setWhitespace(WhitespaceMode.PRESERVE);
                }
                ContentIterator contentIteratorCreateContentIterator = ComposeExtensions.createContentIterator(serializationState, childList, true);
                // Children may still leave the iterator with nothing to return, and the element is
                // then closed as " />" too.
                if (!contentIteratorCreateContentIterator.hasNext()) {
                    wri.write(" />");
                    return;
                }
                wri.write(">");
                // Prefix and suffix frame the content only when the iterator is not trimmed. A
                // null entry writes nothing.
                if (!contentIteratorCreateContentIterator.isTrimmed()) {
                    writeStringOrNull(wri, serializationState.prefixes[serializationState.level]);
                }
                writeContent(wri, serializationState, namespaceStack, contentIteratorCreateContentIterator);
                if (!contentIteratorCreateContentIterator.isTrimmed()) {
                    writeStringOrNull(wri, serializationState.suffixes[serializationState.level]);
                }
                wri.write("</");
                writeStringOrNull(wri, elementNode.localName());
                wri.write(">");
            } finally {
                serializationState.level--;
            }
        } finally {
            namespaceStack.pop();
        }
    }

    /**
     * Writes an attribute value, escaped when escaping is on. A first scan finds the first
     * character that needs escaping. If there is none, the original string is written without
     * building a copy.
     */
    public static void writeEscapedAttributeValue(Writer wri, SerializationState serializationState, String str) throws IOException {
        String strEscaped = str;
        if (!serializationState.isEscaping()) {
            writeStringOrNull(wri, str);
            return;
        }
        CharEncoder charEncoder = serializationState.charEncoder;
        EscapeConfig escapeConfig = EscapeUtils.config;
        int iLength = str.length();
        int i;
        for (i = 0; i < iLength; i++) {
            char cCharAt = str.charAt(i);
            // Tab, newline and carriage return are escaped too, because a parser normalizes them
            // to spaces inside attribute values.
            if (cCharAt == '<' || cCharAt == '>' || cCharAt == '&' || cCharAt == '\r' || cCharAt == '\n' || cCharAt == '\"'
                    || cCharAt == '\t' || charEncoder.needsCharRef(cCharAt)) {
                break;
            }
        }
        if (i != iLength) {
            // The copy starts with the unescaped prefix, and the extra capacity leaves room for a
            // short reference. For example, "a&b" becomes "a&amp;b".
            StringBuilder sb = new StringBuilder(iLength + 5);
            sb.append(str, 0, i);
            // Holds a high surrogate the encoder cannot represent until its low half arrives. A
            // value of 0 means none is pending.
            char highSurrogate = 0;
            while (i < iLength) {
                int i3 = i + 1;
                char cCharAt3 = str.charAt(i);
                if (highSurrogate > 0) {
                    byte[] table = XmlChars.table;
                    // the character after a high surrogate must be a low surrogate (0xDC00..0xDFFF)
                    if (55 != cCharAt3 >>> 10) {
                        throw new IllegalDataException("Could not decode surrogate pair 0x" + Integer.toHexString(highSurrogate) + " / 0x" + Integer.toHexString(cCharAt3));
                    }
                    // The pair is written as one hex reference. For example, 0xD83D followed by
                    // 0xDE00 gives "&#x1f600;".
                    int iCombineSurrogates = XmlChars.combineSurrogates(highSurrogate, cCharAt3);
                    sb.append("&#x");
                    sb.append(Integer.toHexString(iCombineSurrogates));
                    sb.append(';');
                    i = i3;
                    highSurrogate = 0;
                    continue;
                }
                // Whitespace controls become numeric references, so "a\tb" gives "a&#x9;b".
                if (cCharAt3 == '\t') {
                    sb.append("&#x9;");
                } else if (cCharAt3 == '\n') {
                    sb.append("&#xA;");
                } else if (cCharAt3 == '\r') {
                    sb.append("&#xD;");
                } else if (cCharAt3 == '\"') {
                    sb.append("&quot;");
                } else if (cCharAt3 == '&') {
                    sb.append("&amp;");
                } else if (cCharAt3 == '<') {
                    sb.append("&lt;");
                } else if (cCharAt3 == '>') {
                    sb.append("&gt;");
                } else if (charEncoder.needsCharRef(cCharAt3)) {
                    if (XmlChars.isHighSurrogate(cCharAt3)) {
                        highSurrogate = cCharAt3;
                    } else {
                        sb.append("&#x");
                        sb.append(Integer.toHexString(cCharAt3));
                        sb.append(';');
                    }
                } else {
                    // Characters the encoder accepts, including surrogates, are copied unchanged.
                    sb.append(cCharAt3);
                }
                i = i3;
            }
            // A high surrogate still pending at the end has no partner, so this throws
            // IllegalDataException.
            if (highSurrogate > 0) {
                throw new IllegalDataException("Surrogate pair 0x" + Integer.toHexString(highSurrogate) + "truncated");
            }
            strEscaped = sb.toString();
        }
        wri.write(strEscaped);
    }

    /**
     * Writes a processing instruction. The exception is the two output-escaping switches when
     * escapingDisabled is false at this level: they only set this level's escaping flag and write
     * nothing.
     */
    public static void writeProcessingInstruction(Writer wri, SerializationState serializationState, ProcessingInstructionNode processingInstructionNode) throws IOException {
        String str = processingInstructionNode.target;
        if (!serializationState.escapingDisabled[serializationState.level]) {
            if (str.equals("javax.xml.transform.disable-output-escaping")) {
                serializationState.escaping[serializationState.level] = false;
                return;
            }
            if (str.equals("javax.xml.transform.enable-output-escaping")) {
                serializationState.escaping[serializationState.level] = true;
                return;
            }
        }
        String str2 = processingInstructionNode.data;
        // Data of "" gives <?target?>. Any other data gives <?target data?>, and null data, which
        // writeStringOrNull omits, yields <?target ?>.
        if (!"".equals(str2)) {
            wri.write("<?");
            writeStringOrNull(wri, str);
            wri.write(" ");
            writeStringOrNull(wri, str2);
            wri.write("?>");
            return;
        }
        wri.write("<?");
        writeStringOrNull(wri, str);
        wri.write("?>");
    }

    /**
     * Null-tolerant write, so a missing name or text produces no output instead of the
     * NullPointerException Writer.write would throw.
     */
    public static void writeStringOrNull(Writer wri, String str) throws IOException {
        if (str == null) {
            return;
        }
        wri.write(str);
    }

    /**
     * Builds a DOM element from the namespace URI and local name, declares the bindings added at
     * this depth, copies the attributes, then appends children through appendContent. The finally
     * blocks undo the namespace push and the level push even when an exception escapes.
     */
    public static Element buildElement(SerializationState serializationState, NamespaceStack namespaceStack, Document document, ElementNode elementNode) {
        namespaceStack.push(elementNode);
        Element elementCreateElementNS;
        try {
            // The mode is resolved from the parent's level before pushLevel and set on the new
            // level afterwards. Unlike writeElement, it is always set.
            WhitespaceMode whitespaceMode = serializationState.whitespaceModes[serializationState.level];
            String strAttributeOrDefault = elementNode.attributeOrDefault("space", NamespaceBinding.NONE);
            if ("default".equals(strAttributeOrDefault)) {
                whitespaceMode = serializationState.defaultWhitespace;
            } else if ("preserve".equals(strAttributeOrDefault)) {
                whitespaceMode = WhitespaceMode.PRESERVE;
            }
            elementCreateElementNS = document.createElementNS(elementNode.ns.uri, elementNode.localName());
            NamespaceBinding[] bindings = namespaceStack.addedBindings[namespaceStack.depth];
            for (NamespaceBinding namespaceBinding : bindings.length == 0 ? NamespaceStack.EMPTY_BINDINGS : new BindingIterable(bindings)) {
                // The NONE binding produces no xmlns attribute.
                if (namespaceBinding == NamespaceBinding.NONE) {
                    continue;
                }
                String str = "xmlns";
                if (!namespaceBinding.prefix.equals("")) {
                    str = "xmlns:" + namespaceBinding.prefix;
                }
                // Declarations go in the reserved xmlns namespace, which DOM requires for
                // attributes named xmlns or xmlns:prefix.
                elementCreateElementNS.setAttributeNS("http://www.w3.org/2000/xmlns/", str, namespaceBinding.uri);
            }
            if (elementNode.hasAttributes()) {
                AttributeList attributeList = elementNode.attributes();
                int expectedModCount = AttributeList.expectedModCount(attributeList);
                for (int index = 0; index < attributeList.size; index++) {
                    if (AttributeList.currentModCount(attributeList) != expectedModCount) {
                        throw new ConcurrentModificationException("ContentList was modified outside of this Iterator");
                    }
                    if (index >= attributeList.size) {
                        throw new NoSuchElementException("Iterated beyond the end of the ContentList.");
                    }
                    AttributeNode attributeNode = attributeList.items[index];
                    boolean zIsSpecified = attributeNode.specified;
                    // setAttributeNodeNS replaces any existing attribute with the same namespace
                    // URI and local name.
                    Attr attr = document.createAttributeNS(attributeNode.ns.uri, attributeNode.localName());
                    attr.setValue(attributeNode.value);
                    elementCreateElementNS.setAttributeNodeNS(attr);
                }
            }
            ChildList childList = elementNode.children;
            if (!childList.isEmpty()) {
                serializationState.pushLevel();
                try {
                    serializationState.setWhitespace(whitespaceMode);
                    ContentIterator contentIteratorCreateContentIterator = ComposeExtensions.createContentIterator(serializationState, childList, false);
                    if (!contentIteratorCreateContentIterator.isTrimmed()) {
                        String str2 = serializationState.prefixes[serializationState.level];
                        // The prefix and suffix become separate text nodes, and only when the
                        // iterator is untrimmed and this level's string is non-null.
                        if (str2 != null) {
                            elementCreateElementNS.appendChild(document.createTextNode(str2));
                        }
                    }
                    appendContent(serializationState, namespaceStack, document, elementCreateElementNS, contentIteratorCreateContentIterator);
                    if (!contentIteratorCreateContentIterator.isTrimmed()) {
                        String str3 = serializationState.suffixes[serializationState.level];
                        if (str3 != null) {
                            elementCreateElementNS.appendChild(document.createTextNode(str3));
                        }
                    }
                } finally {
                    serializationState.level--;
                }
            }
        } finally {
            namespaceStack.pop();
        }
        return elementCreateElementNS;
    }
}
