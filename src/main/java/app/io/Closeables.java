/*
 * Closes an input stream and swallows any IOException, logging it at WARNING level through a
 * shared logger instead of passing it on, so callers can close in cleanup code without another try
 * block.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.strings.StringDecoder;

public final class Closeables {


 
    

    public static final Logger logger = Logger.getLogger(Closeables.class.getName());

 
 
    public static void closeQuietly(@NullableDecl InputStream inputStream) {
        // A null stream is accepted and ignored, as the nullable parameter allows.
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            logger.logp(Level.WARNING,
                    StringDecoder.decode("ScKit-791f2b360d8d75d875d4fafd93b50ca98eeb9a2715f93c902ef4e423bc1d4bc2",
                    "ScKit-91d7008127722522"),
                    StringDecoder.decode("ScKit-116160bb2c2e77d535a281cacb534204",
                    "ScKit-91d7008127722522"),
                    StringDecoder.decode("ScKit-07248fa5394aa070e44e1f3f2ca19f15a4967b48ca1b1f2b50cd679b52ae995a4810d7d2e3c31dbfd74fe34274125640",
                    "ScKit-91d7008127722522"), e);
        }
    }

}
