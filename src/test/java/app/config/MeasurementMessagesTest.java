package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The measurement messages of the protobuf-lite copy, written to the wire format and read back. */
public class MeasurementMessagesTest {

    private static MeasurementValue parseValue(byte[] bytes) {
        MeasurementValueBuilder builder = MeasurementValue.newBuilder();
        builder.mergeFrom(bytes, 0, bytes.length);
        return builder.build();
    }

    @Test
    public void messagesAreEncodedAndDecodedBack() {
        MeasurementValue child = MeasurementValue.newBuilder().setName("currency").setStringValue("€uro").build();
        MeasurementValue value = MeasurementValue.newBuilder()
                .setName("value").setLongValue(0L).setDoubleValue(-2.5).addChildren(child).build();

        MeasurementValue decoded = parseValue(value.toByteArray());

        assertEquals("value", decoded.getName());
        // A field set to its default still reads as set; one never set reads as unset.
        assertTrue(decoded.hasLongValue());
        assertFalse(decoded.hasStringValue());
        assertEquals(-2.5, decoded.getDoubleValue(), 0);
        assertEquals(1, decoded.getChildrenCount());
        assertEquals("€uro", decoded.getChildrenList().get(0).getStringValue());
        assertArrayEquals(value.toByteArray(), decoded.toByteArray());

        CounterMessage counter = CounterMessage.newBuilder().setCount(3).setTotal(1L << 40).build();
        EventBatch batch = EventBatch.newBuilder()
                .addAllIds(Arrays.asList(1L, -7L)).addAllItems(Arrays.asList(counter)).build();
        ConfigEntry entry = ConfigEntry.newBuilder().setCode(42).setPrimary(batch).build();

        byte[] bytes = entry.toByteArray();
        ConfigEntryBuilder builder = ConfigEntry.newBuilder();
        builder.mergeFrom(bytes, 0, bytes.length);
        ConfigEntry decodedEntry = builder.build();

        assertEquals(42, decodedEntry.getCode());
        assertFalse(decodedEntry.hasSecondary());
        assertEquals(Arrays.asList(1L, -7L), decodedEntry.getPrimary().getIdsList());
        assertEquals(1L << 40, decodedEntry.getPrimary().getItem(0).getTotal());
    }

    @Test
    public void builtMessagesDoNotChangeAndMergesKeepEveryField() {
        MeasurementValueBuilder builder = MeasurementValue.newBuilder().setName("a");
        MeasurementValue first = builder.build();
        builder.setLongValue(5L);

        assertFalse(first.hasLongValue());
        assertThrows(UnsupportedOperationException.class, () -> first.getChildrenList().add(first));

        MeasurementValue merged = first.toBuilder().mergeFrom(MeasurementValue.newBuilder().setDoubleValue(1.5).build()).build();
        assertTrue(merged.hasName());
        assertTrue(merged.hasDoubleValue());
        assertEquals("a", merged.getName());
    }

    @Test
    public void aMessageIsReadFromItsSliceOfALargerBuffer() {
        byte[] bytes = MeasurementValue.newBuilder().setName("value").setLongValue(7L).build().toByteArray();
        byte[] buffer = new byte[bytes.length + 5];
        System.arraycopy(bytes, 0, buffer, 3, bytes.length);
        MeasurementValueBuilder builder = MeasurementValue.newBuilder();
        builder.mergeFrom(buffer, 3, bytes.length);

        assertEquals("value", builder.build().getName());
        assertEquals(7L, builder.build().getLongValue());
    }

    @Test
    public void aSubstringHoldsTheBytesFromItsStart() {
        ByteSequence part = ByteSequence.fromString("abcdef").substring(2, 5);

        assertEquals(3, part.size());
        assertEquals('c', part.byteAt(0));
        assertEquals(ByteSequence.fromString("cde").hashCode(), part.hashCode());
        assertEquals("cde", part.decode(StandardCharsets.UTF_8));
        assertEquals(ByteSequence.fromString("cde"), part);
    }

    @Test
    public void truncatedInputAndInvalidUtf8AreRefused() {
        byte[] bytes = MeasurementValue.newBuilder().setName("name").build().toByteArray();
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);
        assertThrows(ClientException.class, () -> parseValue(truncated));

        byte[] invalid = bytes.clone();
        invalid[invalid.length - 1] = (byte) 0xC0;
        assertThrows(ClientException.class, () -> parseValue(invalid));

        assertThrows(SizeMismatchException.class, () -> Utf8.encodedLength("a\uD800b"));
    }
}
