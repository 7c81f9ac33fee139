package unnamed;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads tshark's PDML (-T pdml) with the JDK's XML parser: one {@link Item} per packet, whose
 * children are its protocols, whose children are their fields (fields may hold fields).
 */
public final class PdmlFormat {
    public final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    /** A packet, protocol or field: its name and the line tshark shows for it. */
    public static final class Item {
        public final String name;
        public final String showname;
        public final List<Item> children = new ArrayList<>();

        public Item(String name, String showname) {
            this.name = name;
            this.showname = showname;
        }
    }

    public List<Item> decode(Reader reader) throws Exception {
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Output that is not XML fails with its exception, without the parser's report on stderr.
        builder.setErrorHandler(new DefaultHandler());
        Element root = builder.parse(new InputSource(reader)).getDocumentElement();
        List<Item> packets = new ArrayList<>();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && ((Element) node).getTagName().equals("packet")) {
                packets.add(item((Element) node));
            }
        }
        return packets;
    }

    private static Item item(Element element) {
        // A field without a showname is shown by its value, or by its name when it has neither.
        String shown = element.getAttribute("showname");
        if (shown.isEmpty()) {
            shown = element.getAttribute("show");
        }
        if (shown.isEmpty()) {
            shown = element.getAttribute("name");
        }
        Item item = new Item(element.getAttribute("name"), shown);
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Fields marked hide="yes" are left out, as tshark's own tree leaves them out.
            if (node instanceof Element && !((Element) node).getAttribute("hide").equals("yes")) {
                item.children.add(item((Element) node));
            }
        }
        return item;
    }
}
