package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Network codes database.
 * This database is a list of countries with MCC codes and names,
 * and a list (maybe empty) for each country with MNC and operator name
 * couples.
 */
public final class NetworkCodesDatabase {

    /**
     * Raw list of CountryNetworks; one entry per PLMNCodes element that has a usable mcc and
     * country.
     */
    private ArrayList countries;

    // logger
    private static final Logger logger = Logger.getLogger(
            "it.taltazo.gui4engine");

    public NetworkCodesDatabase() {

        Document db = null;

        // loadDocument returns null on any failure, so the normalize call below then throws
        // NullPointerException.
        db = loadDocument(
                "/it/taltazo/gui4engine/resources/networkcodes/NetworkCodesDB.xml",
                "/it/taltazo/gui4engine/resources/networkcodes/NetworkCodes.xsd");

        Element root;
        db.getDocumentElement().normalize();

        root = db.getDocumentElement();

        // parses the document
        countries = new ArrayList(parseCountries(root));

    }

    /**
     * Loads the document.
     *
     * @param sourceurl   the classpath resource path of the document
     * @param schemaurl   the classpath resource path of the schema
     * @return the loaded document
     */
    private Document loadDocument(final String sourceurl,
            final String schemaurl) {

        // null check
        if (null == sourceurl || null == schemaurl) {

            // All failure paths return null instead of throwing; callers must check the result.
            return null;

        }

        // check the file paths
        if (sourceurl.isEmpty()) {

            return null;

        }

        if (schemaurl.isEmpty()) {

            return null;

        }

        Document doc = null;

        try {

            // get inputs from the source file
            URL schemaruntimeurl = getClass().getResource(schemaurl);

            // Two separate streams of the schema are used: one for the parser attribute, one by
            // URL for the second validation below.
            InputStream sourceinput = getClass().getResourceAsStream(sourceurl);
            InputStream schemainput = getClass().getResourceAsStream(schemaurl);

            // creates a Document builder factory
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

            // set constraints
            dbf.setNamespaceAware(true);
            // DTD-style validation is switched to schema validation by the two attributes set
            // next.
            dbf.setValidating(true);

            // set schema attribute
            try {

                // Parsers that do not know these JAXP attributes throw IllegalArgumentException,
                // handled just below.
                dbf.setAttribute(
                        "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                        XMLConstants.W3C_XML_SCHEMA_NS_URI);
                dbf.setAttribute(
                        "http://java.sun.com/xml/jaxp/properties/schemaSource",
                        schemainput);

            } catch (final IllegalArgumentException ex) {

                // the schema attributes are not supported
                return null;

            }

            // parsing file
            DocumentBuilder builder = dbf.newDocumentBuilder();

            // The document is parsed here and validated a second time against the schema after
            // this, so a validation failure in either step ends in a SAXException.
            doc = builder.parse(sourceinput);

            SchemaFactory factory = SchemaFactory.newInstance(
                    XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Schema schema = factory.newSchema(
                    new StreamSource(
                    schemaruntimeurl.toExternalForm()));
            Validator validator = schema.newValidator();

            if (doc != null) {

                validator.validate(new DOMSource(doc));

            }

        } catch (final IOException ex) {

            // the document could not be read
            return null;

        } catch (final SAXException ex) {

            // logs the parsing or validation error
            logger.log(Level.SEVERE,
                    null, ex);

            // Only SAX errors are logged; the other failures return null silently.
            return null;

        } catch (final IllegalArgumentException ex) {

            return null;

        } catch (final ParserConfigurationException ex) {

            return null;

        }

        // returns the document
        return doc;

    }

    /**
     * Parses countries.
     */
    private static ArrayList parseCountries(final Node node) {

        // A null result means the node was null, not an element, or had no list; an empty list
        // means no country qualified.
        ArrayList arraylist;

        // initializes variables
        arraylist = new ArrayList();

        // checks for null
        if (null == node) {

            return null;

        }

        // we are only interested in elements
        if (node.getNodeType() != Node.ELEMENT_NODE) {

            return null;

        }

        Element element = (Element) node;
        NodeList plmncodeslist = null;
        NodeList currentlist;
        String mcc;
        String country;
        String mnc;
        String operator;

        // Matching is by namespace URI, so elements without this exact namespace are ignored.
        plmncodeslist = element.getElementsByTagNameNS(
                "http://www.inteyn.it/schema/NetworkCodes",
                "PLMNCodes");

        if (null == plmncodeslist) {

            return null;

        }

        // for each country
        for (int i = 0; i < plmncodeslist.getLength(); i++) {

            Element plmncode;
            NamedValue countrycode;
            CountryNetworks countrynetworks;

            // new tuples for each instance
            plmncode = (Element) plmncodeslist.item(i);

            if (null == plmncode) {

                continue;

            }

            currentlist = plmncode.getElementsByTagNameNS(
                    "http://www.inteyn.it/schema/NetworkCodes",
                    "countryCode");

            // A PLMNCodes element without countryCode is skipped silently.
            if (!(null == currentlist || 0 == currentlist.getLength())) {

                Element currenttag = (Element) currentlist.item(0);

                if (null == currenttag) {

                    continue;

                }

                NodeList mcclist = currenttag.getElementsByTagNameNS(
                        "http://www.inteyn.it/schema/NetworkCodes",
                        "mcc");

                NodeList countrylist = currenttag.getElementsByTagNameNS(
                        "http://www.inteyn.it/schema/NetworkCodes",
                        "country");

                // Only the first mcc and country elements are used; extras are ignored.
                if (null == mcclist || 0 == mcclist.getLength()) {

                    continue;

                }

                if (null == countrylist || 0 == countrylist.getLength()) {

                    continue;

                }

                // checks child nodes
                if (!mcclist.item(0).hasChildNodes()
                        || !countrylist.item(0).hasChildNodes()) {

                    continue;

                }

                // Reads only the first child node, so text split across several nodes is
                // truncated; normalize in the constructor merges adjacent text nodes.
                mcc = mcclist.item(0).getFirstChild().getNodeValue();
                country = countrylist.item(0).getFirstChild().getNodeValue();

                countrynetworks = new CountryNetworks();

                // create the countrycode instance
                countrycode = new NamedValue(mcc, country);
                countrynetworks.countryCode = countrycode;

                // Always non-null, so a country without valid operators keeps an empty list.
                countrynetworks.operators = new ArrayList();

                // lists the operators of this country
                NodeList operatorslist = plmncode.getElementsByTagNameNS(
                        "http://www.inteyn.it/schema/NetworkCodes",
                        "networkCode");

                for (int j = 0; j < operatorslist.getLength(); j++) {

                    Element currentoperator;

                    currentoperator = (Element) operatorslist.item(j);

                    if (null == currentoperator) {

                        continue;

                    }

                    // tries to parse tags in the current operator
                    NodeList mnclist = currentoperator.getElementsByTagNameNS(
                            "http://www.inteyn.it/schema/NetworkCodes",
                            "mnc");

                    NodeList operatorlist = currentoperator.getElementsByTagNameNS(
                            "http://www.inteyn.it/schema/NetworkCodes",
                            "operator");

                    // Operators lacking an mnc or operator text are dropped, and the country is
                    // still added.
                    if (null == mnclist || 0 == mnclist.getLength()) {

                        continue;

                    }

                    if (null == operatorlist || 0 == operatorlist.getLength()) {

                        continue;

                    }

                    // checks child nodes
                    if (!mnclist.item(0).hasChildNodes()
                            || !operatorlist.item(0).hasChildNodes()) {

                        continue;

                    }

                    mnc = mnclist.item(0).getFirstChild().getNodeValue();
                    operator = operatorlist.item(0).getFirstChild().getNodeValue();

                    // adds this operator to the list
                    countrynetworks.operators.add(
                            new NetworkOperator(mnc, operator));

                }

                // adds a country with networks info to the list
                arraylist.add(countrynetworks);

            }

        }

        return arraylist;

    }

    /**
     * Returns countries hold by this database.
     *
     * @return  the value of this field
     */
    public final ArrayList getCountries() {

        return countries;

    }

}
