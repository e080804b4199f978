/*
 * Turns a line-based text stream into stored stream rows. readLines joins the input into one
 * string with a decoded separator after each line. parseAndStore splits that string back into
 * lines and pulls attribute pieces, a name and a trailing note out of each line. It sorts the
 * resulting ScanRecord objects under three classifications and, when given a Context, rewrites the
 * database through the dataStore field, writing the converted LiveStream lists in batches via
 * saveChunks. toBase64 derives the hash that ties records to shared EpgItem entries, and
 * readFirstMatch is a separate scan that returns the first line passing a marker test.
 */
package app.scan.parse;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import app.core.main.data.EpgItem;
import app.model.LiveStream;
import app.core.main.data.ScanRecord;
import app.database.DatabaseHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

/**
 * Keeps no parse state between calls apart from dataStore: every map and list used for parsing is
 * created inside parseAndStore, so each call starts from empty collections.
 */
public class ScanResultParser {
    /**
     * Null until parseAndStore runs with a non-null Context, which assigns a new DatabaseHelper on
     * every such call and replaces any earlier one; saveChunks reads this field without a check,
     * so it can only run after that assignment.
     */
    public DatabaseHelper dataStore;

    public ScanResultParser() {
        new HashMap<String, Integer>();
    }

    /**
     * Encodes the input's UTF-8 bytes with android.util.Base64, then deletes every occurrence of
     * the same decoded string that readLines appends after each line. parseAndStore uses the
     * result both as an EpgItem hash and as a record's channel key. Equal inputs always give equal
     * output, so records that carry the same id end up with the same key.
     */
    public final String toBase64(String input) {
        byte[] data = new byte[0];

        // The input's bytes are read only on KITKAT and above; on older levels data keeps its
        // zero-length initial value and the encoder receives no bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            data = input.getBytes(StandardCharsets.UTF_8);
        }

        // With Base64.DEFAULT the encoder inserts line breaks into its output; replace then
        // removes each occurrence of the decoded string from the encoded text, not from the input.
        return Base64.encodeToString(data, Base64.DEFAULT).replace(StringDecoder.StringDecryptor("ScKit-2774ee68f688f78da0d853d5718103ef", "ScKit-af871121ad5773e8"), "");
    }

    /**
     * Reads the whole stream into one string, adding the decoded separator after every line,
     * including the last. parseAndStore splits on a separator of its own, so that one must match
     * what is added here. Any read failure yields null rather than partial text, and the stream is
     * closed only on success.
     */
    public String readLines(InputStream inputStream) {

        // Everything, including opening the reader, sits inside the try, so any failure along the
        // way ends in the null return rather than an exception reaching the caller.
        try {
            // InputStreamReader built without a charset decodes bytes with the platform default
            // charset, not with the explicit UTF-8 that toBase64 uses.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            StringBuilder result = new StringBuilder();
            // readLine strips each terminator (\n, \r or \r\n), so the appended separator is the
            // only line boundary left in the result; an empty stream yields an empty string, which
            // is different from the null that signals a read failure.
            while ((line = reader.readLine()) != null) {
                // A line "abc" becomes "abc" followed by the separator, and an empty input line
                // contributes just the separator, so blank lines survive as empty entries until
                // split drops trailing ones.
                result.append(line + StringDecoder.StringDecryptor("ScKit-2774ee68f688f78da0d853d5718103ef", "ScKit-af871121ad5773e8"));
            }

            inputStream.close();
            return result.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads lines until one contains either of two decoded markers while lacking a third, shared
     * exclusion marker, and returns that whole line. Reading stops at the first accepted line, so
     * the rest of the stream is never consumed before the stream is closed. It returns an empty
     * string both when no line qualifies and when reading fails.
     */
    public String readFirstMatch(InputStream inputStream, Context context) {

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            // The empty string means "nothing found yet"; the loop tests it after every line to
            // decide whether to stop.
            String result = "";

            while ((line = reader.readLine()) != null) {

                // Both alternatives share the same exclusion test: a line holding the first or
                // second marker is still rejected if it also holds the third.
                if ((line.contains(StringDecoder.StringDecryptor("ScKit-5c42d3abf79f86bdfca91407e67c17e5", "ScKit-af871121ad5773e8")) && !line.contains(StringDecoder.StringDecryptor("ScKit-07939af69f14b7f221d0adf2b6fa3c90", "ScKit-af871121ad5773e8")))

                        || (line.contains(StringDecoder.StringDecryptor("ScKit-84e53ab552acaed485a92fc15b719759", "ScKit-af871121ad5773e8")) && !line.contains(StringDecoder.StringDecryptor("ScKit-07939af69f14b7f221d0adf2b6fa3c90", "ScKit-af871121ad5773e8")))) {

                    result = line;
                }

                // Stopping here keeps the first accepted line; without the break a later accepted
                // line would replace it, and the whole stream would be read.
                if (!result.equals(""))
                    break;
            }

            // The close happens only on this path; an exception thrown while reading jumps to the
            // catch and skips it.
            inputStream.close();
            return result;
        } catch (Exception e) {
            // A failure returns the same empty string as "no match", so callers can't tell the two
            // outcomes apart.
            return "";
        }
    }

    /** Saves each non-empty chunk under the type, each on its own whatever the others' results. */
    @SafeVarargs
    private final void saveChunks(String type, ArrayList<LiveStream>... chunks) {
        // Lists are written in argument order, first to fifteenth, each through its own saveAll
        // call, so one label may take up to fifteen calls.
        for (ArrayList<LiveStream> chunk : chunks) {
            // dataStore is dereferenced here, so this helper must follow the assignment in
            // parseAndStore; a null field would throw on the first list that has rows.
            if (chunk.size() > 0) dataStore.saveAll(chunk, type);
        }
    }

    /**
     * Parses the stream into records, groups them by a classification taken from their logo text,
     * and, only when context is non-null, clears and rewrites the stored tables. It returns false
     * when the stream can't be read, and true otherwise, whatever was parsed or saved.
     */
    public boolean parseAndStore(InputStream inputStream, Context context) {


        // Decoded once and reused both in the hasAttributes test and when matching split pieces,
        // so the two checks always agree on this marker.
        String categoryMarker = StringDecoder.StringDecryptor("ScKit-6cba262bbe0b682ac0c0395d9b37e53b", "ScKit-f03e2a0c348c1856");

        // Keyed by the raw id string taken from a line; only the first EpgItem seen for an id is
        // kept, and insertAll writes the whole map after all rows are saved.
        Map<String, EpgItem> epgLinks = new HashMap<String, EpgItem>();
        // The fifteen maps split the kept records between them. Each key is the line's index in
        // the split array written as text, so keys never collide and no record overwrites another.
        Map<String, ScanRecord> recordChunk1 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk2 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk3 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk4 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk5 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk6 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk7 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk8 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk9 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk10 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk11 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk12 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk13 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk14 = new HashMap<String, ScanRecord>();
        Map<String, ScanRecord> recordChunk15 = new HashMap<String, ScanRecord>();

        // Advanced on every pass before any skip, so it always equals the loop index plus one and
        // a record's position reflects its place in the input, not how many records were kept.
        int count = 0;

        // A failed read gives null, and the stored tables are left as they are.
        String input = readLines(inputStream);
        if (input == null) {
            return false;
        }

        String[] lines = null;

        // Progress messages go out at error level under one decoded tag; these Log.e calls write
        // messages only and change no state.
        Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-fbf3555c0c6f644580dba662cb686237", "ScKit-ae018fcbf4027b33"));

        // String.split reads the decoded separator as a regular expression and drops trailing
        // empty strings. For text "a", separator, "b", separator, the result is two entries, so
        // the separator after the final line adds no extra entry.
        lines = input.split(StringDecoder.StringDecryptor("ScKit-ef1bda13fbd98d061cc1b731bc02a939", "ScKit-846cb9a1b649c674"));


        Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-0efae93d704dd5423e353fcd4f27c6c5", "ScKit-dc71ef3602828347"));

        // The three classification labels are decoded once per call. They tag each record during
        // parsing and later choose both the target list and the label passed to saveAll,
        // queryRecords and saveItems.
        String logoMatchType = StringDecoder.StringDecryptor("ScKit-27692cb07bb11a864642f79c76c3b6b6", "ScKit-7a940901fefec851");
        // Given to any record whose note matches neither logo test.
        String defaultType = StringDecoder.StringDecryptor("ScKit-b586a412f89cb345fb994d04a89ebbf6", "ScKit-8d25ff8da525fa3e");
        String logoAltMatchType = StringDecoder.StringDecryptor("ScKit-98af87dd247bf7e30f429b3c2f420ab9", "ScKit-d2617e27c5655a08");

        // Each pass builds a fresh ScanRecord and EpgItem, so no field carries over from one line
        // to the next; anything that throws inside the try discards only the current line.
        for (int i = 0; i < lines.length; i++) {

            // Incremented before the skip checks, so discarded and failing lines still use up a
            // position number.
            count++;
            String line = lines[i];
            ScanRecord record = new ScanRecord();
            // This EpgItem gets a hash and source only when the line supplies a non-empty id, and
            // it reaches the link map only if that id has not been seen before.
            EpgItem epg = new EpgItem();

            try {

                // There are three ways to discard a line before any parsing: it contains a decoded
                // marker, it is empty, or it equals another decoded value exactly. Such lines
                // produce no record and no EpgItem.
                if (line.contains(StringDecoder.StringDecryptor("ScKit-92394d92ba444b01843bccea162673a0", "ScKit-41ac823c65a80f4b")) || line.equals("") || line.equals(StringDecoder.StringDecryptor("ScKit-356814f295474b919400335268ca7f0c", "ScKit-3ea3d2723eb19231"))) {
                    continue;
                }

                // These locals carry the name cut from the line text, the note and the id out of
                // the parsing steps; each starts empty for every line.
                String logo_url = "";
                String name = "";
                String epgId = "";

                // A line counts as having attributes when it contains any of three decoded
                // markers, the category marker among them. The flag decides whether pieces are
                // scanned and which offset is used for cutting the name.
                boolean hasAttributes = line.contains(categoryMarker) || line.contains(StringDecoder.StringDecryptor("ScKit-8992f1ac5943b8622aeea6ae16f4fea1", "ScKit-a774a402b7e9a12b")) || line.contains(StringDecoder.StringDecryptor("ScKit-9113c1260d9718404f4e8f009937b34f", "ScKit-bb3f1ef32cca9292"));

                if (hasAttributes) {

                    // Pieces come from splitting on a decoded delimiter, which String.split again
                    // treats as a regular expression. A marker's value is always the piece right
                    // after the one that contains the marker.
                    String[] lineSplit = line.split(StringDecoder.StringDecryptor("ScKit-122e766b618f7ff426643c6f03f7a7b5", "ScKit-a450a79ab21372f2"));
                    // Every piece is tested, including those just used as values, so a value piece
                    // that itself contains a marker is also read as a key on the next pass.
                    for (int j = 0; j < lineSplit.length; j++) {
                        // Branch order settles overlaps: a piece holding several markers is
                        // handled only by the first branch it matches, the sort-key test first.
                        // With pieces [k, v], where k holds a sort-key marker, the sort key
                        // becomes v.
                        if (lineSplit[j].contains(StringDecoder.StringDecryptor("ScKit-628203c13d80759c545ee996241709b4", "ScKit-19af42f340d9ea81")) || lineSplit[j].contains(StringDecoder.StringDecryptor("ScKit-113f2f42e568702eb975a05d68177bfd", "ScKit-f64013c3530e2b90"))) {
                            // A marker in the last piece has no piece after it, so the field is
                            // set empty instead of indexing past the array.
                            if (j + 1 < lineSplit.length) {
                                String cahnnelString = lineSplit[j + 1];
                                record.setSortKey(cahnnelString);
                            } else {
                                record.setSortKey("");
                            }
                        } else if (lineSplit[j].contains(StringDecoder.StringDecryptor("ScKit-9113c1260d9718404f4e8f009937b34f", "ScKit-bb3f1ef32cca9292"))) {
                            // Any name set from the pieces is later replaced by the name cut from
                            // the line text, and the record is dropped altogether if that cut name
                            // is empty.
                            if (j + 1 < lineSplit.length) {
                                record.setName(lineSplit[j + 1]);
                            } else {
                                record.setName("");
                            }

                        } else if (lineSplit[j].contains(categoryMarker)) {
                            // Category is kept as the raw following piece; if a line holds the
                            // category marker twice, the later value replaces the earlier one.
                            if (j + 1 < lineSplit.length) {
                                String cat = lineSplit[j + 1];
                                record.setCategory(cat);
                            } else {
                                record.setCategory("");
                            }

                        } else if (lineSplit[j].contains(StringDecoder.StringDecryptor("ScKit-8992f1ac5943b8622aeea6ae16f4fea1", "ScKit-a774a402b7e9a12b"))) {
                            // The id is stored on the record even when empty; only a non-empty id
                            // fills in the EpgItem.
                            if (j + 1 < lineSplit.length) {
                                String epg_id = lineSplit[j + 1];
                                record.setEpgId(epg_id);
                                if(!epg_id.equals("")) {
                                    // The hash is toBase64 of the raw id, so two lines carrying
                                    // the same id produce the same hash.
                                    epg.setHash(String.valueOf(toBase64(epg_id)));
                                    epg.setSourceLine(epg_id);
                                }
                                // The local id changes only when a value piece exists, so with two
                                // id markers on one line the last one that has a value drives the
                                // link map and the channel key.
                                epgId = epg_id;
                            } else {
                                // The record's id is cleared here, but the local id keeps any
                                // value taken from an earlier marker on the same line.
                                record.setEpgId("");
                            }

                        }
                    }
                }

                // lines without attributes carry the name at a different offset
                if (!hasAttributes) {
                    // Any exception from these cuts is swallowed: name stays empty and the line is
                    // dropped further down without reaching the outer catch.
                    try {
                        // The name runs from five characters past the first occurrence of a start
                        // marker up to the last occurrence of an end marker, with a third decoded
                        // string deleted from it. A start marker at index 10 and an end marker
                        // last found at index 40 give characters 15 to 39.
                        if (line.contains(StringDecoder.StringDecryptor("ScKit-38b013ddde1c40170eb9c810c771814a", "ScKit-ff1d9901db47827f"))) {
                            name = line.substring(line.indexOf(StringDecoder.StringDecryptor("ScKit-6b4e17f3620b0cbd30a370f8c4f24965", "ScKit-e83ead70a27eecf9")) + 5, line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-38b013ddde1c40170eb9c810c771814a", "ScKit-ff1d9901db47827f"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        } else if (line.contains(StringDecoder.StringDecryptor("ScKit-d75774e875db75fdc7e254b3a1e3fa85", "ScKit-91126ca9960a3e6d"))) {
                            // Used only when the first end marker is absent: same start and
                            // offset, but the cut ends at the last occurrence of this other end
                            // marker.
                            name = line.substring(line.indexOf(StringDecoder.StringDecryptor("ScKit-6b4e17f3620b0cbd30a370f8c4f24965", "ScKit-e83ead70a27eecf9")) + 5, line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-d75774e875db75fdc7e254b3a1e3fa85", "ScKit-91126ca9960a3e6d"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Lines with attributes start the name two characters past the start marker
                    // instead of five; a start marker at index 30 makes the name begin at index
                    // 32.
                    if (line.contains(StringDecoder.StringDecryptor("ScKit-38b013ddde1c40170eb9c810c771814a", "ScKit-ff1d9901db47827f"))) {
                        try {
                            name = line.substring(line.indexOf(StringDecoder.StringDecryptor("ScKit-6b4e17f3620b0cbd30a370f8c4f24965", "ScKit-e83ead70a27eecf9")) + 2, line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-38b013ddde1c40170eb9c810c771814a", "ScKit-ff1d9901db47827f"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        } catch (Exception e) {
                            // This is the fallback when the first cut throws: same start, with the
                            // end moved to the last occurrence of the deleted string. This second
                            // attempt has no guard of its own, so if it also throws the outer
                            // catch discards the whole line.
                            name = line.substring(line.indexOf(StringDecoder.StringDecryptor("ScKit-6b4e17f3620b0cbd30a370f8c4f24965", "ScKit-e83ead70a27eecf9")) + 2, line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        }
                    } else if (line.contains(StringDecoder.StringDecryptor("ScKit-d75774e875db75fdc7e254b3a1e3fa85", "ScKit-91126ca9960a3e6d"))) {
                        // Same pair of attempts for lines that carry the other end marker instead
                        // of the first.
                        try {
                            name = line.substring(line.indexOf(StringDecoder.StringDecryptor("ScKit-6b4e17f3620b0cbd30a370f8c4f24965", "ScKit-e83ead70a27eecf9")) + 2, line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-d75774e875db75fdc7e254b3a1e3fa85", "ScKit-91126ca9960a3e6d"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        } catch (Exception e) {
                            name = line.substring(line.indexOf(StringDecoder.StringDecryptor("ScKit-6b4e17f3620b0cbd30a370f8c4f24965", "ScKit-e83ead70a27eecf9")) + 2, line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        }
                    }
                }

                try {

                    // The note is the tail of the line starting at the last occurrence of one of
                    // the two end markers; which marker is used depends only on whether the first
                    // one appears at all.
                    if (!line.contains(StringDecoder.StringDecryptor("ScKit-38b013ddde1c40170eb9c810c771814a", "ScKit-ff1d9901db47827f"))) {
                        // When neither end marker is present, lastIndexOf returns -1 and
                        // substring(-1) throws, so the catch below leaves the note empty.
                        // Otherwise the tail begins with the marker, and the two replace calls
                        // delete two decoded strings from it.
                        logo_url = line.substring(line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-d75774e875db75fdc7e254b3a1e3fa85", "ScKit-91126ca9960a3e6d"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        logo_url = logo_url.replace(StringDecoder.StringDecryptor("ScKit-18043d29da35db1383511c567b632c49", "ScKit-73749638190f724e"), "");
                    } else {
                        // With the first end marker present the tail starts at its last
                        // occurrence, and the second string removed differs from the one removed
                        // in the other branch.
                        logo_url = line.substring(line.lastIndexOf(StringDecoder.StringDecryptor("ScKit-38b013ddde1c40170eb9c810c771814a", "ScKit-ff1d9901db47827f"))).replace(StringDecoder.StringDecryptor("ScKit-2df613a7904f432f7841e86cc0e88d08", "ScKit-f34340ce3e2fc06f"), "");
                        logo_url = logo_url.replace(StringDecoder.StringDecryptor("ScKit-7964982747dbe2bd4dfb1063c01b9419", "ScKit-9d282262985e8bf3"), "");
                    }
                } catch (Exception e) {
                    // A failed cut never drops the line; the record is still kept if a name was
                    // found, just with an empty note.
                    logo_url = "";
                }

                // Without a name there is no record. The line still used up its position number,
                // and its EpgItem is never linked, because the map is only filled below.
                if (name.equals("")) {

                    continue;
                }

                // Replaces any name that came from the attribute pieces with the one cut from the
                // line text, which is known to be non-empty at this point.
                record.setName(name);
                // Positions count from 1: the first input line gets 1 and the tenth gets 10, even
                // when lines before it were discarded.
                record.setPosition(count);
                if (!epgId.equals("")) {
                    // The first occurrence wins: a later line with the same id keeps the earlier
                    // EpgItem, so insertAll receives one item per distinct id.
                    if (!epgLinks.containsKey(epgId)) {
                        epgLinks.put(epgId, epg);
                    }
                    // The key is read back from the map, so every record sharing an id carries the
                    // hash of the first EpgItem stored for it; records without an id get no
                    // channel key at all.
                    record.setChannelKey(epgLinks.containsKey(epgId) ? String.valueOf(epgLinks.get(epgId).getHash()) : String.valueOf(toBase64(epgId)));
                }
                // The tail cut from the line is kept on the record as its note, and the same text
                // decides the classification below.
                record.setNote(logo_url);

                // Either of two decoded markers in the note gives logoMatchType. This test runs
                // first, so a note holding one of these and also the alternative marker still gets
                // logoMatchType.
                if (logo_url.contains(StringDecoder.StringDecryptor("ScKit-937b5b5c0d4363229db9ba68c2b652dd", "ScKit-03a1457d95098eee")) || logo_url.contains(StringDecoder.StringDecryptor("ScKit-5a94ddc878b2e17c0c985e15f35f528f", "ScKit-dbc23e3dcbfe6662"))) {
                    record.setClassification(logoMatchType);
                } else if (logo_url.contains(StringDecoder.StringDecryptor("ScKit-27b3ca8ae60f6bbbc0b9693f9cdf0aba", "ScKit-510ca56cc7896845"))) {
                    // Reached only when the note contains neither of the first two markers.
                    record.setClassification(logoAltMatchType);
                } else {
                    // Every kept record gets exactly one of the three labels, which is why each
                    // one later lands in exactly one row list.
                    record.setClassification(defaultType);
                }

                // each chunk holds up to 50000 records, the rest spills into the next one
                if (recordChunk1.size() < 50000) {
                    // Chunk one fills before any other is touched. The 50001st kept record finds
                    // it at 50000 and goes to chunk two; its key is still its line index, for
                    // example "50007" when seven earlier lines were discarded.
                    recordChunk1.put(String.valueOf(i), record);
                } else if (recordChunk2.size() < 50000) {
                    recordChunk2.put(String.valueOf(i), record);
                } else if (recordChunk3.size() < 50000) {
                    recordChunk3.put(String.valueOf(i), record);
                } else if (recordChunk4.size() < 50000) {
                    recordChunk4.put(String.valueOf(i), record);
                } else if (recordChunk5.size() < 50000) {
                    recordChunk5.put(String.valueOf(i), record);
                } else if (recordChunk6.size() < 50000) {
                    recordChunk6.put(String.valueOf(i), record);
                } else if (recordChunk7.size() < 50000) {
                    recordChunk7.put(String.valueOf(i), record);
                } else if (recordChunk8.size() < 50000) {
                    recordChunk8.put(String.valueOf(i), record);
                } else if (recordChunk9.size() < 50000) {
                    recordChunk9.put(String.valueOf(i), record);
                } else if (recordChunk10.size() < 50000) {
                    recordChunk10.put(String.valueOf(i), record);
                } else if (recordChunk11.size() < 50000) {
                    recordChunk11.put(String.valueOf(i), record);
                } else if (recordChunk12.size() < 50000) {
                    recordChunk12.put(String.valueOf(i), record);
                } else if (recordChunk13.size() < 50000) {
                    recordChunk13.put(String.valueOf(i), record);
                } else if (recordChunk14.size() < 50000) {
                    recordChunk14.put(String.valueOf(i), record);
                } else {
                    // No size check applies here: once fourteen chunks hold 50000 records each,
                    // that is 700000 records, every further record lands in this map.
                    recordChunk15.put(String.valueOf(i), record);
                }

            } catch (Exception e) {

            }

        }


        // All grouping and writing below runs only on this branch; with a null Context the parsed
        // records and the link map are simply dropped when the method returns.
        if (context != null) {


            // Logs a header, then one message per chunk with its size, in chunk order from one to
            // fifteen.
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-c67d0ef6e7a1a98ab7bb5a18af12e665", "ScKit-95e18f00333587ec"));

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-268e99118e3cd51e6a6d1213aed9b583", "ScKit-bf34b6f27e1e9664") + recordChunk1.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-5c8d6e2e8b52002be058b4fd42963c91", "ScKit-542c1663f0b81d50") + recordChunk2.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-b0ba35951dc24b5d9d3f755792847c31", "ScKit-801c4a0e1179945e") + recordChunk3.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-fd8af0d84f3d19e6701f9c5d108696b7", "ScKit-9556c4dfe663a1e7") + recordChunk4.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-b84e7e32170669705659d9b155c2928a", "ScKit-68a8fb50b066b281") + recordChunk5.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-42e609891118ced95c6f1fbd691f9d05", "ScKit-801c08fc65c9040e") + recordChunk6.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-21c59192af5a42fdb893cd57729dcf77", "ScKit-b428b2c9bbfb539b") + recordChunk7.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-86899ac3181c7d162a7880b093d39bb3", "ScKit-2956d2a259d84663") + recordChunk8.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-93722b2dbe2ff6387428c8a4e04a02f5", "ScKit-278023ed482a059f") + recordChunk9.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-ec44aa083b551598d2f10b84fa9919ce", "ScKit-449baf896aed5229") + recordChunk10.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-ce74d8bb6979de6406fa11b21cf0ce07", "ScKit-8000fef937dba794") + recordChunk11.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-8ad7a2e3258e13ed05ab57a395435243", "ScKit-3b920a0954352fb3") + recordChunk12.size());

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-b889c291c926c1f01728d9d6cb16235e", "ScKit-8726c1efc3ba6dc9") + recordChunk13.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-cdba82cf7a0cb9c585d80ccda16d6f04", "ScKit-6b6fe51c3eb544dc") + recordChunk14.size());
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-a52f7e096b3f72d8dbbf14cd2ca3b946", "ScKit-6f7c70473d708cfc") + recordChunk15.size());

            // A new helper is built from the Context on every call and stored in the field;
            // saveChunks depends on this assignment having happened.
            dataStore = new DatabaseHelper(context);
            // These four calls all receive the same decoded name and run in this fixed order
            // before any row is written, so whatever they do to that name is finished when saveAll
            // starts.
            dataStore.updateEntries(StringDecoder.StringDecryptor("ScKit-6b359ec71edfc9ace738ade4f65b5ef5", "ScKit-8a3e626cacfac72a"));
            dataStore.resetRows(StringDecoder.StringDecryptor("ScKit-6b359ec71edfc9ace738ade4f65b5ef5", "ScKit-8a3e626cacfac72a"));
            dataStore.resetTable(StringDecoder.StringDecryptor("ScKit-6b359ec71edfc9ace738ade4f65b5ef5", "ScKit-8a3e626cacfac72a"));
            dataStore.writeRecord(StringDecoder.StringDecryptor("ScKit-6b359ec71edfc9ace738ade4f65b5ef5", "ScKit-8a3e626cacfac72a"));

            // There are three lists per chunk, one per label, forty-five in all; list k only ever
            // receives rows built from record map k.
            ArrayList<LiveStream> defaultRows1 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows1 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows1 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows2 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows2 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows2 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows3 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows3 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows3 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows4 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows4 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows4 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows5 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows5 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows5 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows6 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows6 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows6 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows7 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows7 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows7 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows8 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows8 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows8 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows9 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows9 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows9 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows10 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows10 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows10 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows11 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows11 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows11 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows12 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows12 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows12 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows13 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows13 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows13 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows14 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows14 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows14 = new ArrayList<>();
            ArrayList<LiveStream> defaultRows15 = new ArrayList<>();
            ArrayList<LiveStream> logoMatchRows15 = new ArrayList<>();
            ArrayList<LiveStream> logoAltMatchRows15 = new ArrayList<>();

            // HashMap.values() iterates in hash order, not insertion order, so rows inside a list
            // don't follow input order. An empty map skips straight to the next chunk and leaves
            // its three lists empty.
            if (recordChunk1.size() > 0) {
                for (ScanRecord record : recordChunk1.values()) {
                    // The label set during parsing is compared with equals in default, logo-match,
                    // alternative order, and the first match picks the list.
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            // If getNumber returns null, toString throws and the catch stores an
                            // empty stream id; a non-null value such as 7 becomes "7".
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        // Catchup, catchup source, start, end, timeshift, recording, rating and
                        // status are always written as empty strings; no value parsed from the
                        // input reaches them.
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        // The record's description becomes the row's index, and getNumber2 fills
                        // the number field, separately from the stream id taken from getNumber.
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Default rows of chunk one; saveChunks writes them first among all
                        // default lists.
                        defaultRows1.add(row);
                    } else if (type.equals(logoMatchType)) {
                        // Same field mapping as the default branch; only the target list differs.
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // At most 50000 rows can reach this list, since chunk one never holds more
                        // records than that.
                        logoMatchRows1.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        // Alternative-label rows of chunk one; they are saved in the last of the
                        // three batches.
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows1.add(row);
                    }
                }
            }
            // Chunk two holds kept records 50001 to 100000 in storing order and is converted
            // exactly like chunk one.
            if (recordChunk2.size() > 0) {
                for (ScanRecord record : recordChunk2.values()) {
                    // The sizes of defaultRows2, logoMatchRows2 and logoAltMatchRows2 add up to
                    // the size of recordChunk2, because each record matches one branch.
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            // A missing number never stops the loop: the exception stays inside
                            // this small try and only blanks the id.
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Default rows here are written by the same saveAll sequence as those of
                        // chunk one, just one call later.
                        defaultRows2.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Each branch builds its own LiveStream, so no row object is shared
                        // between lists or chunks.
                        logoMatchRows2.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows2.add(row);
                    }
                }
            }
            // Chunk three holds kept records 100001 to 150000; it is non-empty only when the first
            // two chunks are full.
            if (recordChunk3.size() > 0) {
                for (ScanRecord record : recordChunk3.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Default rows from chunk three; with 120000 default records in the input,
                        // lists one to three together would hold at least some of them, since
                        // chunk three starts at record 100001.
                        defaultRows3.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Logo-match rows of chunk three go out in the second batch, after every
                        // default list.
                        logoMatchRows3.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows3.add(row);
                    }
                }
            }
            // Chunk four holds kept records 150001 to 200000.
            if (recordChunk4.size() > 0) {
                for (ScanRecord record : recordChunk4.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // If chunk four has records, chunks one to three each hold 50000, so at
                        // least 150000 records came before these rows.
                        defaultRows4.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // The logo-match rows from chunk four keep the position-independent
                        // mapping: nothing here reads the record's position or sort key directly.
                        logoMatchRows4.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows4.add(row);
                    }
                }
            }
            // Chunk five holds kept records 200001 to 250000.
            if (recordChunk5.size() > 0) {
                for (ScanRecord record : recordChunk5.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Order inside this list follows HashMap iteration over recordChunk5, not
                        // the original line order.
                        defaultRows5.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows5.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows5.add(row);
                    }
                }
            }
            // Chunk six holds kept records 250001 to 300000.
            if (recordChunk6.size() > 0) {
                for (ScanRecord record : recordChunk6.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Like every default list, this one reaches saveChunks even when empty;
                        // the helper simply skips it.
                        defaultRows6.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows6.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows6.add(row);
                    }
                }
            }
            // Chunk seven holds kept records 300001 to 350000.
            if (recordChunk7.size() > 0) {
                for (ScanRecord record : recordChunk7.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Seven default lists so far; each receives rows from its own chunk only.
                        defaultRows7.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows7.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows7.add(row);
                    }
                }
            }
            // Chunk eight holds kept records 350001 to 400000.
            if (recordChunk8.size() > 0) {
                for (ScanRecord record : recordChunk8.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // A record whose getNumber is null still produces a row here, with an
                        // empty stream id.
                        defaultRows8.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows8.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows8.add(row);
                    }
                }
            }
            // Chunk nine holds kept records 400001 to 450000.
            if (recordChunk9.size() > 0) {
                for (ScanRecord record : recordChunk9.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // These rows are written in the ninth saveAll call of the default batch,
                        // if the earlier lists all had rows.
                        defaultRows9.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows9.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows9.add(row);
                    }
                }
            }
            // Chunk ten holds kept records 450001 to 500000.
            if (recordChunk10.size() > 0) {
                for (ScanRecord record : recordChunk10.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // The row keeps the record's name, url, logo and group values unchanged.
                        defaultRows10.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows10.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows10.add(row);
                    }
                }
            }
            // Chunk eleven holds kept records 500001 to 550000.
            if (recordChunk11.size() > 0) {
                for (ScanRecord record : recordChunk11.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // The eight blank fields are set here just as in every other branch, so
                        // rows from all chunks share one shape.
                        defaultRows11.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows11.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows11.add(row);
                    }
                }
            }
            // Chunk twelve holds kept records 550001 to 600000.
            if (recordChunk12.size() > 0) {
                for (ScanRecord record : recordChunk12.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Together with its two sibling lists this holds at most 50000 rows, the
                        // capacity of chunk twelve.
                        defaultRows12.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows12.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows12.add(row);
                    }
                }
            }
            // Chunk thirteen holds kept records 600001 to 650000.
            if (recordChunk13.size() > 0) {
                for (ScanRecord record : recordChunk13.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // Default rows of chunk thirteen; they are written before any logo-match
                        // rows, whatever their chunk.
                        defaultRows13.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows13.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows13.add(row);
                    }
                }
            }
            // Chunk fourteen holds kept records 650001 to 700000, the last capped range.
            if (recordChunk14.size() > 0) {
                for (ScanRecord record : recordChunk14.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // This is the last default list whose size is bounded by the 50000 cap.
                        defaultRows14.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows14.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows14.add(row);
                    }
                }
            }
            // Chunk fifteen takes every kept record from 700001 on, with no upper bound, so its
            // lists and the single saveAll call for each can be arbitrarily large.
            if (recordChunk15.size() > 0) {
                for (ScanRecord record : recordChunk15.values()) {
                    String type = record.getClassification();
                    if (type.equals(defaultType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        // With 800000 kept records, this list and its siblings would share the
                        // last 100000.
                        defaultRows15.add(row);
                    } else if (type.equals(logoMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoMatchRows15.add(row);
                    } else if (type.equals(logoAltMatchType)) {
                        LiveStream row = new LiveStream();
                        try {
                            row.setStreamId(record.getNumber().toString());
                        } catch (Exception e) {
                            row.setStreamId("");
                        }
                        row.setName(record.getName());
                        row.setUrl(record.getUrl());
                        row.setLogo(record.getLogo());
                        row.setGroup(record.getGroup());
                        row.setEpgChannelId(record.getEpgChannelId());
                        row.setCatchup("");
                        row.setTvgId(record.getTvgId());
                        row.setCatchupSource("");
                        row.setEpgStart("");
                        row.setEpgEnd("");
                        row.setTimeshift("");
                        row.setRecording("");
                        row.setTvgName(record.getTvgName());
                        row.setRating("");
                        row.setIndex(record.getDescription());
                        row.setStatus("");
                        row.setNumber(record.getNumber2());
                        logoAltMatchRows15.add(row);
                    }
                }
            }

            // Marks the start of the default batch in the log before any row is written.
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-b5cf180f0d61525b2f0d16280e1dc20a", "ScKit-5843c1e174e50a88"));

            // Default rows for all fifteen chunks go out first, then logo-match rows, then
            // alternative rows. Each saveAll call receives one chunk's list, at most 50000 rows
            // for chunks one to fourteen.
            saveChunks(defaultType, defaultRows1, defaultRows2, defaultRows3, defaultRows4,
                    defaultRows5, defaultRows6, defaultRows7, defaultRows8, defaultRows9, defaultRows10,
                    defaultRows11, defaultRows12, defaultRows13, defaultRows14, defaultRows15);

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-b399b6c9dd09c1219dba387f50f801c3", "ScKit-172fe82a08ac8fe5"));

            // This is the second batch. With 120000 logo-match records they must span at least
            // three chunks, so at least three saveAll calls happen here.
            saveChunks(logoMatchType, logoMatchRows1, logoMatchRows2, logoMatchRows3,
                    logoMatchRows4, logoMatchRows5, logoMatchRows6, logoMatchRows7, logoMatchRows8,
                    logoMatchRows9, logoMatchRows10, logoMatchRows11, logoMatchRows12, logoMatchRows13,
                    logoMatchRows14, logoMatchRows15);

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-255633e9b4a9e483e9e9df8f2b5823db", "ScKit-5a8e74705931a50f"));

            // Third batch, run after the other two, so rows with the alternative label are written
            // last.
            saveChunks(logoAltMatchType, logoAltMatchRows1, logoAltMatchRows2, logoAltMatchRows3,
                    logoAltMatchRows4, logoAltMatchRows5, logoAltMatchRows6, logoAltMatchRows7,
                    logoAltMatchRows8, logoAltMatchRows9, logoAltMatchRows10, logoAltMatchRows11,
                    logoAltMatchRows12, logoAltMatchRows13, logoAltMatchRows14, logoAltMatchRows15);

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-2fd14c8d6865e0b90fc6136e08729a19", "ScKit-1120049ca4382481"));
            // Written once per call, after all rows; the map holds one EpgItem per distinct
            // non-empty id found on a line that produced a record.
            dataStore.insertAll(epgLinks);

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-32957a0f3d1f3c997110c9db93fdd59e", "ScKit-521ce50b26327f75"));
            // Rows for the default label are fetched back from the helper; a null or empty result
            // is skipped, and any other result goes to saveItems under the same label.
            ArrayList<EpgItem> defaultEpgRows = dataStore.queryRecords(defaultType);
            if (defaultEpgRows != null && defaultEpgRows.size() > 0) {
                dataStore.saveItems(defaultEpgRows, defaultType);
            }

            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-8eee256120270c8db95dd3c58051bcc3", "ScKit-8527adb58aa1652a"));
            // Same fetch and write-back for the logo-match label, after the default one.
            ArrayList<EpgItem> logoMatchEpgRows = dataStore.queryRecords(logoMatchType);
            if (logoMatchEpgRows != null && logoMatchEpgRows.size() > 0) {
                dataStore.saveItems(logoMatchEpgRows, logoMatchType);
            }


            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-54664186a74d579d5be85a6c4498b0eb", "ScKit-9519427a2a055f4c"));
            // The alternative label is handled last, in the same way as the other two.
            ArrayList<EpgItem> logoAltMatchEpgRows = dataStore.queryRecords(logoAltMatchType);
            if (logoAltMatchEpgRows != null && logoAltMatchEpgRows.size() > 0) {
                dataStore.saveItems(logoAltMatchEpgRows, logoAltMatchType);
            }

            // Two closing log messages; nothing is changed after them.
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-dfbcb9d4cffe287bc465cfcd53306e39", "ScKit-1410e72d562f8749"));
            Log.e(StringDecoder.StringDecryptor("ScKit-7e4c304e6ee8d55f22af5d6d7dbb1121", "ScKit-6b75617a6d8b9122"), StringDecoder.StringDecryptor("ScKit-64db2ced9cec254672637e13cf6450cc", "ScKit-ce78389fe66ca111"));
        }
        // True once the stream was read, whether or not any line was parsed or saved.
        return true;
    }
}
