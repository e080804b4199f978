package app.config;

import app.strings.StringDecoder;

public final class TextEscaper {
    public static String escape(ByteSequence sequence) {
        StringBuilder builder = new StringBuilder(sequence.size());
        for (int i = 0; i < sequence.size(); i++) {
            int b = sequence.byteAt(i);
            switch (b) {
                case '\"':
                    builder.append(StringDecoder.decode("ScKit-e8bb2f57e89954d61f27332117f7dcbe",
                            "ScKit-9296b73d701c0717"));
                    break;
                case '\'':
                    builder.append(StringDecoder.decode("ScKit-7e5224372b6054a136fe7cb1f42c94a6",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\\':
                    builder.append(StringDecoder.decode("ScKit-6269ec9b469de83f071888dcfc5e903d",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\u0007':
                    builder.append(StringDecoder.decode("ScKit-ece759a261123ebf14d496aa7a1e0c6c",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\b':
                    builder.append(StringDecoder.decode("ScKit-3c0bf98f00c0ec268c74e78d18329e8c",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\f':
                    builder.append(StringDecoder.decode("ScKit-17e88a760eb08a51199f05553221608e",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\n':
                    builder.append(StringDecoder.decode("ScKit-0385e65c2d13cba640c7432e74158706",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\r':
                    builder.append(StringDecoder.decode("ScKit-961d1c078041e9bc6a74d5f573c77b71",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\t':
                    builder.append(StringDecoder.decode("ScKit-fc7abdbdf0f9a9090b353ef54d097fdb",
                            "ScKit-582ddd0251393d32"));
                    break;
                case '\u000b':
                    builder.append(StringDecoder.decode("ScKit-2900fb75dc1649ade4a93cff37d7f28b",
                            "ScKit-582ddd0251393d32"));
                    break;
                default:
                    boolean specialByte = b < ' ' || b > '~';
                    if (specialByte) {
                        // Non-printable values become a three-digit octal escape
                        builder.append('\\')
                                .append((char) ('0' + (0x03 & (b >>> 6))))
                                .append((char) ('0' + (0x07 & (b >>> 3))))
                                .append((char) ('0' + (0x07 & b)));
                    } else {
                        builder.append((char) b);
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
