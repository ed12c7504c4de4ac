// Stand-in for the Base64 string helper of the B4A Encryption library written for this project; not the original.
// Decoding is deliberately not provided.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
    public String EncodeStoS(String data, String charset) throws UnsupportedEncodingException {
        return java.util.Base64.getEncoder().encodeToString(data.getBytes(charset));
    }

    public String DecodeStoS(String data, String charset) {
        // Always throws in this stub; the library's DecodeStoS decodes the text.
        throw new UnsupportedOperationException("not provided");
    }
}
