/*
 * Holds twenty public string constants. Each one builds a StringCipher from a hex literal, the
 * byte 0xB, the short 0x0 and the next value from KeyProvider, then calls decode. Java runs static
 * initializers in textual order, so the fields take KeyProvider.next() values one per field, from
 * encryptedString1 to encryptedString20. Only the decoded Strings are kept, not the cipher
 * objects.
 */
package net.talroro.ui;

// All values are decoded once, when the class is initialized.
public class EncryptedStrings {

    /**
     * Each declaration makes exactly one KeyProvider.next() call. Inserting, removing or
     * reordering fields therefore changes which call's value each later cipher receives. These
     * fields come from method calls, so they are not compile-time constants and are never inlined.
     * The first access to any of them runs all twenty decodes. A throw from any decode fails the
     * class's initialization.
     */
    public static final String encryptedString1 = new StringCipher("63F38EA0BBF0376245B37519970F9B18", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString2 = new StringCipher("EA642B7D3572AC8553AA21BD045A5BF9", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString3 = new StringCipher("1A629099B03FF998186451F91834CCD3", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString4 = new StringCipher("AE94F929EF0ACCFAB52C3B01FEF31581", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString5 = new StringCipher("65DDAF215952F5E53A827867FB91DC0C", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString6 = new StringCipher("5B1D390A310099A9253194A6F38DE548", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString7 = new StringCipher("27F1D8CCA6E4DCA8E23F70D60FD8CF93", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    /**
     * Hex inputs here are 32, 64 or 96 digits long. Every field passes the same byte and short, so
     * only the text and the KeyProvider value differ from call to call.
     */
    public static final String encryptedString8 = new StringCipher("14F55BCFD768E0407079D41A4D509EC696F70E9E78CE6D3A42E1F9C9CFDDAD0D", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString9 = new StringCipher("B189035C92ECCBBF5953F8C85AAF94E7", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString10 = new StringCipher("C4581E73D7F5819599EAD6C9B88BF8EE", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString11 = new StringCipher("99D86EB5C5D6153A3074029C09E3E653", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString12 = new StringCipher("347EC338B1E64289ED41968849AEC4CFF31F227F6B118D7ECCFA40FE80639A13", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString13 = new StringCipher("31CC5D2234BEF88B6403FB60BB42B59C", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString14 = new StringCipher("35CC2350F326BB68C2F56F2A12F050A59A62C912D8BABF8FD3B6FD7A87E70403FB74B4333071D18420AEE5DA7F6B6677", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString15 = new StringCipher("B9B6A2E03F332FAF47BF0EAE76DF6AEAC71CD6AAEB01C402552AA827BC556111D5724E1785BF9F975A3AA865FD29C0DB", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString16 = new StringCipher("2C9380AB1D2A6A39AE1C6E2131816DCB198BD8B4C80C6367FFAE423D548F0A9D", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString17 = new StringCipher("E77D8FC38D3C972B58BC960B715F93D396BB77C140C6DFBA4DD16604D1FB8655", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString18 = new StringCipher("EA2E96A9AEFB85F3D887C625F599DB4E4EE94E57FD5E6D7ED8FFF24AB4C1E467", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    public static final String encryptedString19 = new StringCipher("15FD16506509F3E7FA4F264FE5659FFC", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

    /**
     * A field added after this one takes the twenty-first KeyProvider.next() call.
     */
    public static final String encryptedString20 = new StringCipher("E3F7E02DF7838C269CC76875DF44DF3A4549370F0C9C83D4A7723F977BD128D3", (byte) 0xB, (short) 0x0, KeyProvider.next()).decode();

}
