/*
 * Maps an int code to a string: sixteen codes from -1 to 18 each return their own decoded text,
 * and every other code, including the gaps 1, 9, 11 and 12, gets a decoded prefix with the code
 * appended. Each call decodes again; nothing is cached.
 */
package api.client;

import app.strings.StringDecoder;

/**
 * Returns the string for a code; codes without their own case get a fixed prefix followed by
 * the code.
 */
public class CodeStrings {

    public static String forCode(int code) {
        // Every case returns directly, so no case falls through to the next.
        switch (code) {
            // This is the only negative case; -2 and below go to default.
            case -1:
                return StringDecoder.decode("ScKit-10bc784ed1d6b6cc9400530141a88515",
                        "ScKit-31714699dd6e2c70");
            case 0:
                return StringDecoder.decode("ScKit-30bc07a62ca624635b03fa281ce42841",
                        "ScKit-31714699dd6e2c70");
            case 2:
                return StringDecoder.decode("ScKit-3e3c61adc691ab4b17f8333d13cd210c6e9da326c7ddb121ff76fe01b9a3dc2f",
                        "ScKit-31714699dd6e2c70");
            case 3:
                return StringDecoder.decode("ScKit-714cd4253afe6907bf3681ee37499ce0cc30cd1761e53a76fc79198d0051c71b",
                        "ScKit-31714699dd6e2c70");
            case 4:
                return StringDecoder.decode("ScKit-5c68aa35098db1a6187576b2bd8751e7cc30cd1761e53a76fc79198d0051c71b",
                        "ScKit-31714699dd6e2c70");
            // From this case on, the second decode argument changes; keep each case's pair of
            // arguments together when editing, since the text is decoded from both.
            case 5:
                return StringDecoder.decode("ScKit-386453df6b2d784a5d91a3da8f506ef6",
                        "ScKit-8d0b4c9a6c35edd8");
            case 6:
                return StringDecoder.decode("ScKit-b5c7699d1d8b7ba676b129cf1beb2e1109ad4ab010d07de86c8efa14dac6b12e",
                        "ScKit-8d0b4c9a6c35edd8");
            case 7:
                return StringDecoder.decode("ScKit-a14d5690e5e0a27cb382465ac9ffb9c0",
                        "ScKit-8d0b4c9a6c35edd8");
            case 8:
                return StringDecoder.decode("ScKit-cdd1b1c20e612b6fa54275d9c5e82cd8",
                        "ScKit-8d0b4c9a6c35edd8");
            case 10:
                return StringDecoder.decode("ScKit-5ca4aaac1a7da3ef89f9ccef87b11d50",
                        "ScKit-8d0b4c9a6c35edd8");
            case 13:
                return StringDecoder.decode("ScKit-0daa6ca5ce242b64e32c6323ec088f2a",
                        "ScKit-8d0b4c9a6c35edd8");
            case 14:
                return StringDecoder.decode("ScKit-a3466ed807e729d9f5fdfa64e53fc690",
                        "ScKit-8d0b4c9a6c35edd8");
            case 15:
                return StringDecoder.decode("ScKit-ee3dad38ef4a4b0dd8fdb456ae1130d7",
                        "ScKit-8d0b4c9a6c35edd8");
            case 16:
                return StringDecoder.decode("ScKit-4d10decf1b2bbc925efab9235ca61eff",
                        "ScKit-8d0b4c9a6c35edd8");
            case 17:
                return StringDecoder.decode("ScKit-b4875fedf16be8a47c1742f9ad506acf67c2439772386fb813e967896030306f",
                        "ScKit-8d0b4c9a6c35edd8");
            case 18:
                return StringDecoder.decode("ScKit-5547faf636b9621b1c129df8c185de70",
                        "ScKit-8d0b4c9a6c35edd8");
            default:
                // The capacity of 32 only sizes the buffer; a longer prefix plus code just grows
                // it.
                StringBuilder sb = new StringBuilder(32);
                sb.append(StringDecoder.decode("ScKit-0f683a80f4eede2b1c699c7bb61a95a96f487bba6d19c99bf8e355b52135ac25",
                        "ScKit-8d0b4c9a6c35edd8"));
                // The int is appended in decimal with its sign, so forCode(9) gives the prefix
                // followed by "9" and forCode(-5) the prefix followed by "-5".
                sb.append(code);
                return sb.toString();
        }
    }
}
