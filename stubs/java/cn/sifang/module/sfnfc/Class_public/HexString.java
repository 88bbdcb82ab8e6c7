package cn.sifang.module.sfnfc.Class_public;

/** Stand-in for the sifang NFC module's hex helper (module not served). */
public class HexString {

    private static final char[] LOWER = "0123456789abcdef".toCharArray();
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    /** Bytes as hex digits, two per byte, lower case when toLowerCase is set. */
    public static String encodeHexStr(byte[] data, boolean toLowerCase) {
        char[] digits = toLowerCase ? LOWER : UPPER;
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(digits[(b >> 4) & 0xF]).append(digits[b & 0xF]);
        }
        return sb.toString();
    }
}
