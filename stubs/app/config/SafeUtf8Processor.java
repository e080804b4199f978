/*
 * Stands in for the array-based UTF-8 processor of the app's protobuf-lite copy (outside code
 * that no registry serves under this name); the JDK's strict UTF-8 coder does the work.
 */
package app.config;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class SafeUtf8Processor extends Utf8Processor2 {

    private static CharsetDecoder strictDecoder() {
        return Utf8Processor.CHARSET.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
    }

    @Override
    public boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
        try {
            strictDecoder().decode(ByteBuffer.wrap(bytes, index, limit - index));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    @Override
    public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        byte[] encoded = in.toString().getBytes(Utf8Processor.CHARSET);
        if (encoded.length > length) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + in + " at index " + (offset + length));
        }
        System.arraycopy(encoded, 0, out, offset, encoded.length);
        return offset + encoded.length;
    }

    @Override
    public String decodeUtf8(byte[] bytes, int index, int size) throws ClientException {
        if ((index | size | (bytes.length - index - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        try {
            return strictDecoder().decode(ByteBuffer.wrap(bytes, index, size)).toString();
        } catch (CharacterCodingException e) {
            throw ClientException.invalidUtf8();
        }
    }
}
