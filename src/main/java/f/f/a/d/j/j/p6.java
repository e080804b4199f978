/*
 * An IOException subtype whose messages come from static factories: each of a, b, c, e and f
 * decodes a fixed pair of strings through StringDecoder.decode and passes the result to the
 * constructor, while d builds an o6 the same way. Every factory passes the same second string to
 * decode, so only the first string differs between them. Each call constructs a new instance, and
 * no decoded message is stored in a field.
 */
package f.f.a.d.j.j;

import java.io.IOException;

import app.strings.StringDecoder;

/**
 * {@link IOException} whose instances carry predefined messages and are created
 * through the static factory methods of this class.
 */
public class p6 extends IOException {

    /**
     * @param message descriptive error message explaining the failure
     */
    public p6(String message) {
        // The message goes straight to IOException, so getMessage returns exactly the decoded text
        // the factory produced.
        super(message);
    }

    public static p6 a() {
        String en1 = "ScKit-e26b43f0379f623b0776585a9823d8bc91f6adaad0a82b6944" + "4d669e6845a8abe0f70d7f7565158719cbcd30587f9d0a08063da98dc741e4d703b7f3" + "ee914eeca219d6a3f174096238165c75734569147c5551bf3dc9bb9f1108079dd8d2b1" + "bee157e55611b4968ac33e087f49292e04ec501ed36e6770adcb586c8fd8818e54e4b0" + "e927b605336aa3e10f05eb4de21dfc0aa156cbf72ac88bf20de65fdba1020f740b2572" + "3674f884775db8868b4e5c06d2176f8359cfbb6226504ee9c1982210b5821bf888ebbc" + "385faaab4454bead";
        String en2 = "ScKit-99359579b9bf7c8d";
        // Decoding runs on every call, so the cost is paid only when an exception is actually
        // created.
        return new p6(StringDecoder.decode(en1, en2));
    }

    public static p6 b() {
        String en1 = "ScKit-e59dfe6ed1a8cbef46a67f116e261886b5ed3c3ac003a8938" + "3f7dc1c50bff712579952f9ec898b4814ebedf1036cde3e099ee190d5d952db05a0ab6" + "36ebbfafc42dbef17847f8aa7697bafbad3f083cf6d3d6b8f3ef8da2d8091ffa7660" + "3fd8d";
        String en2 = "ScKit-99359579b9bf7c8d";
        return new p6(StringDecoder.decode(en1, en2));
    }

    public static p6 c() {
        String en1 = "ScKit-f576ff44f9c3c96abfb32ec514933ad8f44231b864cce48c" + "260b6ad2e4d32535f3505a2d42a28d216512f5df136c2f3b3cfd7d1166018353" + "58f0d7b030f87a31";
        String en2 = "ScKit-99359579b9bf7c8d";
        return new p6(StringDecoder.decode(en1, en2));
    }

    /**
     * @return a new {@link o6} instance
     */
    public static o6 d() {
        String en1 = "ScKit-f576ff44f9c3c96abfb32ec514933ad820d13460679a70ca" + "aad1375cef87e6e567116f6614f9e12cf79ded00b1f39955";
        String en2 = "ScKit-99359579b9bf7c8d";
        // This builds an o6 rather than a p6, so callers of d receive that type and not this
        // class.
        return new o6(StringDecoder.decode(en1, en2));
    }

    public static p6 e() {
        String en1 = "ScKit-8fc8712a92949cb949ae672b25007b571ce91cb896b24f17" + "83e3941c30935e19";
        String en2 = "ScKit-99359579b9bf7c8d";
        return new p6(StringDecoder.decode(en1, en2));
    }

    public static p6 f() {
        String en1 = "ScKit-f576ff44f9c3c96abfb32ec514933ad83c992f2a0e3f74f8" + "5c00454c1da8312d4575bbbf8e82e43bfcc492bbee485611";
        String en2 = "ScKit-99359579b9bf7c8d";
        return new p6(StringDecoder.decode(en1, en2));
    }
}
