package com.zalberen.avatarmaker.network;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the avatar API's XML answers.
 */
public class XmlParser {

	public Document parse(String xml) throws ParserConfigurationException, SAXException, IOException {
		// A new factory and builder are made on each call, and they are not namespace-aware.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
	}

	// Text of the first child element named tag, or "" when the element has none.
	public String getValue(Element element, String tag) {
		// getElementsByTagName matches descendants at any depth, in document order, so a nested
		// element with the same name can be the one returned.
		NodeList nodes = element.getElementsByTagName(tag);
		if (nodes.getLength() == 0) {
			return "";
		}
		// getTextContent joins all text under the element, including the text of its children.
		return nodes.item(0).getTextContent();
	}
}
