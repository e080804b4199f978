/*
 * Streams a programme guide XML document from the URL of the first stored channel record and turns
 * its elements into XMLTVProgrammePojo objects, acting as its own SAX content handler.
 * loadProgrammes sets up the database, date format and parser, then hands control to the SAX
 * callbacks. startElement opens a programme and reads its time attributes, characters gathers
 * text, and endElement fills title and description and appends finished programmes. The handler
 * fields carry state between these callbacks, and the shared UpdateConfig.gridEnabled flag lets
 * other code stop a parse in progress.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.database.ChannelEntry;
import app.database.DatabaseHelper;
import app.player.launch.UpdateConfig;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import app.strings.StringDecoder;

public class XmlEpgParser extends DefaultHandler {

    /**
     * Empty until loadProgrammes copies the first channel record's URL; a null or empty value
     * skips parsing.
     */
    public String sourceUrl = "";
    public String tag = StringDecoder.StringDecryptor("ScKit-d804f0dc4bdeaddf4c575cd1f93bece1",
            "ScKit-abcbdf5bef5c2514");
    /**
     * True from any element start until the next element end; characters collects text only while
     * it is set, so text after a nested child closes is dropped.
     */
    public Boolean inItem = false;
    public String textBuffer = "";
    /**
     * The programme being built between its opening and closing element; null outside one.
     */
    public XMLTVProgrammePojo currentProgramme = null;
    /**
     * Replaced by the first channel record's id when a record exists; endElement stamps it on
     * every programme.
     */
    public String channelId = StringDecoder.StringDecryptor("ScKit-096a9399914c0ce3dc22406d11384f60",
            "ScKit-abcbdf5bef5c2514");
    public SharedPreferences preferences;
    /**
     * Created in loadProgrammes and replaced in startElement whenever a start attribute is read,
     * so its pattern depends on which attributes came earlier.
     */
    public SimpleDateFormat dateFormat;
    public DatabaseHelper epgDatabase;
    /**
     * Programmes appended since the last database flush.
     */
    public int programmeCount = 0;
    /**
     * Holds programmes not yet flushed; after a parse it keeps the last partial batch, which
     * loadProgrammes does not save.
     */
    public ArrayList<XMLTVProgrammePojo> programmes = new ArrayList<XMLTVProgrammePojo>();


    /**
     * Opens the stream and parses it synchronously; any exception, including XmlAbortException
     * from startElement, is caught below and only logged, leaving programmes as far as parsing
     * got, or empty after an abort.
     */
    public void loadProgrammes(Context context) {
        this.epgDatabase = new DatabaseHelper(context);
        XMLReader xr;

        try {
            // Set before parsing because startElement aborts as soon as it sees the flag false;
            // clearing it elsewhere stops this parse at the next element.
            UpdateConfig.gridEnabled = true;
            this.preferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-b43c630cc544bea3b3dce323ee026b12",
                    "ScKit-abcbdf5bef5c2514"), Context.MODE_PRIVATE);
            this.dateFormat = new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-c458254742fcec4b8ff2e8735021ed07",
                    "ScKit-abcbdf5bef5c2514"), Locale.US);

            this.preferences.getString(StringDecoder.StringDecryptor("ScKit-529dc7199e783fd828f9b00c535a2e27",
                    "ScKit-abcbdf5bef5c2514"), "");
            this.preferences.getString(StringDecoder.StringDecryptor("ScKit-2bb82bed76423df3610f90440740a4f5",
                    "ScKit-abcbdf5bef5c2514"), "");

            // Get the external URL from the database
            ArrayList<ChannelEntry> channelDetailArrayList = epgDatabase.loadRecords();
            // Only the first record is used; with no records sourceUrl keeps its empty default and
            // nothing is parsed.
            if (channelDetailArrayList != null && channelDetailArrayList.size() > 0) {
                sourceUrl = channelDetailArrayList.get(0).getUrl();
                channelId = String.valueOf(channelDetailArrayList.get(0).getId());
            }


            if (sourceUrl != null && !sourceUrl.isEmpty() && !sourceUrl.equalsIgnoreCase("")) {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                try {
                    // Turns off external general and parameter entity loading; a factory that
                    // rejects either feature throws, and the swallowed exception leaves its
                    // defaults.
                    spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                    // The parser does not support these features; its defaults stay in place.
                }
                SAXParser sp = spf.newSAXParser();
                xr = sp.getXMLReader();
                // Every SAX callback lands on this object, so a second parse on the same instance
                // would mix its state.
                xr.setContentHandler(XmlEpgParser.this);
                URL sourceForXml = new URL(sourceUrl);
                InputStream inputStream = sourceForXml.openStream();
                InputSource inputSource = new InputSource(inputStream);
                // Tells the parser which character encoding to use for the byte stream.
                inputSource.setEncoding(StringDecoder.StringDecryptor("ScKit-a0fc58fe863482e9142f58a4c67435cf",
                        "ScKit-abcbdf5bef5c2514"));
                xr.parse(inputSource);
                inputStream.close();

            }


        } catch (Exception e) {
            Log.e(tag, StringDecoder.StringDecryptor("ScKit-3b37b1e36fc2140dd99ce059e4c633b7",
                    "ScKit-abcbdf5bef5c2514") + e.getMessage());
        }
    }

    /**
     * Returns the live list, not a copy; it holds only programmes not yet flushed to the database.
     */
    public ArrayList<XMLTVProgrammePojo> getProgrammes() {
        return programmes;
    }

    @Override
    public void characters(char ch[], int start, int length) {
        // SAX may split one text node over several calls, so chunks are appended rather than
        // assigned.
        if (inItem) {
            try {
                textBuffer += new String(ch, start, length);
            } catch (Exception e) {
                textBuffer = "";
            }
        }
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) {

        inItem = false;
        // Runs for every closing element while a programme is open, so the id is set however many
        // children it has.
        if (currentProgramme != null) {
            currentProgramme.setChannelId(channelId);
        }

        // Names here are compared ignoring case, while startElement matches the programme name
        // exactly.
        if (localName.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-3d26e71512ff4a8d25253ca74d1493ab",
                "ScKit-abcbdf5bef5c2514"))) {
            currentProgramme.setTitle(textBuffer);
        } else if (localName.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-4a30f3d3a8d66cfafc5c0a82522dd149",
                "ScKit-29dd9682549b9be6"))) {
            currentProgramme.setDescription(textBuffer);
        } else if (localName.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-d0ce50a1ebf44c958d318b53079d7449",
                "ScKit-29dd9682549b9be6"))) {
            // This closing name is the same encoded name startElement uses to create the
            // programme.
            programmes.add(currentProgramme);
            programmeCount++;
            // Flush collected programmes to the database in batches
            if (programmeCount > 10000) {
                programmeCount = 0;
                if (epgDatabase != null) {
                    if (epgDatabase.saveProgrammes2(programmes)) {
                        programmes.clear();
                    }
                }

            }
            // Cleared so closing tags after this programme do not stamp it until the next one
            // opens.
            currentProgramme = null;
        }

    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws XmlAbortException {
        // Checked on every element start; once false, the collected list is emptied and the
        // exception unwinds out of parse into the catch in loadProgrammes.
        if (!UpdateConfig.gridEnabled) {

            String mes = StringDecoder.StringDecryptor("ScKit-f846e91257bf6eaec89dc93c37dfd0c5",
                    "ScKit-5f9d81aa1c196e03") + programmes.size();
            Log.e(StringDecoder.StringDecryptor("ScKit-657636b160a00a50cf7e7e6a868ebf3d",
                    "ScKit-5f9d81aa1c196e03"),
                    mes);

            programmes.clear();
            throw new XmlAbortException();
        }
        inItem = true;
        // Every element start resets the buffer, so text gathered for a parent before a child
        // opens is discarded.
        textBuffer = "";
        if (localName.equals(StringDecoder.StringDecryptor("ScKit-d0ce50a1ebf44c958d318b53079d7449",
                "ScKit-29dd9682549b9be6"))) {
            currentProgramme = new XMLTVProgrammePojo();
            try {
                boolean start_flag = false, stop_flag = false, off_set_flag = false;
                // Without attributes the loop is skipped and all three fields fall to empty
                // strings below.
                if (atts != null && atts.getLength() != 0) {
                    for (int i = 0; i < atts.getLength(); i++) {
                        String attributeName = atts.getLocalName(i);
                        // Used only when a time value cannot be parsed.
                        String separator = StringDecoder.StringDecryptor("ScKit-1c6bc72d43cfa57ad0ddfcdeab8fd332",
                                "ScKit-29dd9682549b9be6");
                        if (attributeName != null && attributeName.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-7ef7885dc62df5eec42f1e12b81d7a13",
                                "ScKit-29dd9682549b9be6"))) {
                            try {
                                // Replaces the shared format; the stop attribute is parsed with it as well
                                dateFormat = new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-84ee600493ede0d2995170283e3d65c4",
                                        "ScKit-29dd9682549b9be6"), Locale.US);
                                // Only the first 14 characters are parsed; a shorter value throws
                                // from substring and falls to the catch. Formatting the parsed
                                // Date with the same pattern stores the pattern's rendering of
                                // that moment; rebuilding the Date from its own timestamp changes
                                // nothing.
                                Date startDate = dateFormat.parse(atts.getValue(i).substring(0, 14));
                                long timestamp = startDate.getTime();
                                startDate = new Date(timestamp);
                                String dataDetail = dateFormat.format(startDate);
                                currentProgramme.setStart(dataDetail);
                            } catch (Exception ex) {
                                // Keeps the part before the first separator match, since split
                                // treats the separator as a regular expression, or the raw value
                                // when it does not occur.
                                if (atts.getValue(i).contains(separator)) {
                                    String[] temp = atts.getValue(i).split(separator);
                                    currentProgramme.setStart(temp[0]);
                                } else {
                                    currentProgramme.setStart(atts.getValue(i));
                                }
                            }

                            start_flag = true;
                        } else if (attributeName != null && attributeName.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-e6301fb7d536847fd54c882c85a474c3",
                                "ScKit-29dd9682549b9be6"))) {
                            try {
                                // Uses whatever format is current: the one set by a start
                                // attribute earlier in the list, or the one from loadProgrammes
                                // when stop comes first or start is absent.
                                Date stopDate = dateFormat.parse(atts.getValue(i).substring(0, 14));
                                long timestamp = stopDate.getTime();
                                stopDate = new Date(timestamp);
                                String dataDetail = dateFormat.format(stopDate);
                                currentProgramme.setStop(dataDetail);
                            } catch (Exception ex) {
                                if (atts.getValue(i).contains(separator)) {
                                    String[] end = atts.getValue(i).split(separator);
                                    currentProgramme.setStop(end[0]);
                                } else {
                                    currentProgramme.setStop(atts.getValue(i));
                                }
                            }
                            stop_flag = true;
                        } else if (attributeName != null && attributeName.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-ff4e92fd8768b5e39716ad880e4c3783",
                                "ScKit-5f9d81aa1c196e03"))) {
                            // Stored as given, without parsing.
                            currentProgramme.setExtra(atts.getValue(i));
                            off_set_flag = true;
                        }
                    }
                }
                // Missing attributes become empty strings, so a programme reaching this point has
                // non-null start, stop and extra.
                if (!start_flag) {
                    currentProgramme.setStart("");
                }
                if (!stop_flag) {
                    currentProgramme.setStop("");
                }
                if (!off_set_flag) {
                    currentProgramme.setExtra("");
                }
            } catch (Exception vx) {
                // Malformed attributes leave the programme partly filled
            }
        }
    }
}
