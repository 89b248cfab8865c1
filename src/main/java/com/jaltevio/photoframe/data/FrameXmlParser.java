/*
 * Turns a frames.xml stream into a list of top-level CollageModel trees, through one shared parser
 * instance. A pull-parser loop walks the start and end tags. A stack of open frames decides where
 * each new frame, content or rule is attached, and closing a frame pops it. The stream is closed
 * whether parsing succeeds or throws.
 */
package com.jaltevio.photoframe.data;

import android.util.Xml;

import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.photoframe.model.FrameContent;
import com.jaltevio.photoframe.model.FrameRule;
import com.jaltevio.photoframe.model.Orientation;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Reads frames.xml: each top-level frame holds contents, nested frames and rules, e.g.
 * {@code <frame id="200" type="2" orientation="horizontal"><content id="201" width="50" height="100"/>
 * ...<rule orientation="horizontal" first="201" second="202"/></frame>}. Width and height are
 * percents of the parent and default to 100.
 */
public class FrameXmlParser {

    private static final FrameXmlParser instance = new FrameXmlParser();

    private FrameXmlParser() {
    }

    public static FrameXmlParser getInstance() {
        return instance;
    }

    private static int intValue(XmlPullParser parser, String name, int defaultValue) {
        String value = parser.getAttributeValue(null, name);
        // A present but non-numeric attribute throws NumberFormatException, and parse then returns
        // no list.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private static Orientation orientation(XmlPullParser parser) {
        // Frames and rules must carry this attribute. Without it the upper-casing throws
        // NullPointerException, and any value other than horizontal or vertical throws
        // IllegalArgumentException.
        return Orientation.valueOf(parser.getAttributeValue(null, "orientation").toUpperCase());
    }

    public List<CollageModel> parse(InputStream is, Xml.Encoding encoding) throws IOException, XmlPullParserException {
        List<CollageModel> frames = new ArrayList<>();
        // The innermost open frame is on top; the stack is empty between top-level frames.
        Deque<CollageModel> open = new ArrayDeque<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            // the enum's names are the charsets' names with '-' written as '_'
            parser.setInput(is, encoding.name().replace('_', '-'));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // The closed frame is popped before the start-tag check, so the next content
                // attaches to the enclosing frame.
                if (event == XmlPullParser.END_TAG && "frame".equals(parser.getName())) {
                    open.pop();
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = intValue(parser, "id", 0);
                int width = intValue(parser, "width", 100);
                int height = intValue(parser, "height", 100);
                if ("frame".equals(parser.getName())) {
                    CollageModel frame = new CollageModel(id, intValue(parser, "type", 0), orientation(parser), width,
                            height);
                    // A frame with no open parent is top-level. A frame nested in another becomes
                    // one of that frame's contents as well as the new top of the stack.
                    if (open.isEmpty()) {
                        frames.add(frame);
                    } else {
                        open.peek().getContents().add(frame);
                    }
                    open.push(frame);
                } else if ("content".equals(parser.getName())) {
                    // A content or rule outside any frame finds the stack empty, so peek returns
                    // null and this throws NullPointerException.
                    open.peek().getContents().add(new FrameContent(id, width, height));
                } else if ("rule".equals(parser.getName())) {
                    open.peek().getRules().add(new FrameRule(orientation(parser), intValue(parser, "first", 0),
                            intValue(parser, "second", 0)));
                }
            }
        } finally {
            is.close();
        }
        return frames;
    }
}
