/*
 * Unchecked exception carrying a fixed message decoded from a constant string when the constructor
 * runs.
 */
package app.config;

import app.strings.StringDecoder;

public final class MessageException extends RuntimeException {
    public MessageException(ProtoMessage kind) {
        super(StringDecoder.decode("ScKit-d7d8d4ee1dbe17bd0863e58180b58b4f572b80fc79d70c50151a080ed5c8605db812cf0e5c2c04350a8cdfc3264cc498d0d9a6811048ff41709c31a9f22e66ca618f5a32dea9441d7352faf6396ac30af4e81cbb28edbe996c43656a29e7264f6b711f120768d1304f973d7bff44c724",
                "ScKit-81a46ae472af5909"));
    }
}
