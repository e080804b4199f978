/*
 * Output stream that discards everything written to it; the array writes only check for a null
 * array and ignore the offset and length.
 */
package app.io;

import java.io.OutputStream;

import app.strings.StringDecoder;

public final class NullOutputStream extends OutputStream {

    public void write(int b) 
    { 
        // ignore 
    } 
    @Override public String toString() { return StringDecoder.decode("ScKit-a22e0fb296208e4f8087e36a8f9bb99d32b49b487690214e1990f978a8d02223", "ScKit-cfb490b3ab424616"); }

    @Override public void write(byte[] b)
    {
        if (b == null) {
            throw new NullPointerException();
        }
    } 
 
    @Override public void write(byte[] b, int off, int len)
    {
        if (b == null) {
            throw new NullPointerException();
        }
    } 
}
