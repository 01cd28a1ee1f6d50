/*
 * Reads a resources XML stream and collects each string element's name attribute and unescaped
 * text into a map. The start callback opens a ParsedTranslation with the name, and the end
 * callback fills in the text and stores the pair. The map belongs to the instance, so a second
 * parse on the same object adds to the same map and returns it. A SAX or IO error returns null.
 */
package com.quarenor.l18n;

import android.sax.Element;
import android.sax.RootElement;
import android.sax.TextElementListener;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParser extends DefaultHandler {

    private final HashMap<String, String> translations = new HashMap<>();

    /**
     * The element currently being read, set in start and read back in end. Only string children of
     * the root resources element reach it.
     */
    private ParsedTranslation mParsedTranslation;

    public HashMap<String, String> parse(InputStream in) {
        RootElement root = new RootElement("resources");

        Element translationElement = root.getChild("string");
        translationElement.setTextElementListener(new TextElementListener() {
            @Override
            public void end(String body) {
                try {
                    // SAX has already decoded entities once, so this undoes a second level of
                    // escaping, for example turning &amp;amp; in the file into &.
                    body = body.replaceAll("&amp;", "&");
                    // Drops runs of backslashes in front of a non-word character, so It\'s becomes
                    // It's. A backslash before a letter, as in \n, stays.
                    body = body.replaceAll("\\\\+([^\\w])", "$1");
                    mParsedTranslation.setTranslation(body);
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new ArrayIndexOutOfBoundsException("Couldn't parse : " + body);
                }
                // A repeated name overwrites the earlier text.
                translations.put(mParsedTranslation.getName(), mParsedTranslation.getTranslation());
            }

            @Override
            public void start(Attributes attributes) {
                mParsedTranslation = new ParsedTranslation();
                mParsedTranslation.setName(attributes.getValue("name"));
            }
        });

        try {
            Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
            return translations;
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public class ParsedTranslation implements Serializable {
        private static final long serialVersionUID = 6802363851102751836L;

        private String name;
        private String translation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTranslation() {
            return translation;
        }

        public void setTranslation(String translation) {
            this.translation = translation;
        }

    }
}
