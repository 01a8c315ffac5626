/*
 * Builds a table of named key ids from Android key codes, each packed by KeyUtils.toKeyId into the
 * upper 32 bits of a long with the lower 32 bits zero. The static initializer runs once when the
 * class loads and passes code after code through toKeyId, one at a time or in groups of five
 * through SharedStatements.toKeyIds, and keeps only the results assigned to the named fields.
 * Callers compare an id from KeyUtils.keyIdOf against these fields, directly or through sameKey,
 * so both sides must be packed the same way for a match.
 */
package app.keyinput;

import app.support.SharedStatements;

// Key ids are Android key codes packed by KeyUtils.toKeyId
public abstract class KeyCodes {
    /**
     * Unknown is a plain int 0, not a packed long; it still matches toKeyId(0), because 0 shifted
     * left by 32 is 0, and comparing it with a long id widens it to 0L.
     */
    public static final int Unknown = 0;
    /**
     * Fields without an initializer are blank finals, so the static block must assign each exactly
     * once or the class won't compile; Back gets code 4, i.e. 4 << 32 = 17179869184.
     */
    public static final long Back;
    /**
     * Each field holds the packed id of an Android key code under Compose's Key name for it, e.g.
     * NavigatePrevious (KEYCODE_NAVIGATE_PREVIOUS) is 260 << 32.
     */
    public static final long NavigatePrevious;
    public static final long NavigateNext;
    public static final long DirectionUp;
    public static final long DirectionDown;
    public static final long DirectionLeft;
    public static final long DirectionRight;
    public static final long DirectionCenter;
    /**
     * The letter fields use codes 29 to 54 in alphabet order: A at 29, C at 31, H at 36, and V, X,
     * Y, Z at 50 and 52 to 54; A packs to 29 << 32 = 124554051584.
     */
    public static final long A;
    public static final long C;
    public static final long H;
    public static final long V;
    public static final long X;
    public static final long Y;
    public static final long Z;
    /**
     * Tab, Spacebar, Enter and Backspace come from codes 61, 62, 66 and 67; Enter and NumPadEnter
     * are different codes (66 and 160), so a check for one won't match the other.
     */
    public static final long Tab;
    public static final long Spacebar;
    public static final long Enter;
    public static final long Backspace;
    public static final long Delete;
    public static final long Escape;
    public static final long MoveHome;
    public static final long MoveEnd;
    public static final long Insert;
    /**
     * Cut, Copy and Paste are codes 277 to 279; even the largest code here, 288, packs to about
     * 1.24e12, far below Long.MAX_VALUE.
     */
    public static final long Cut;
    public static final long Copy;
    public static final long Paste;
    public static final long Backslash;
    public static final long PageUp;
    public static final long PageDown;
    public static final long NumPadEnter;

    static {
        KeyUtils.toKeyId(0);
        KeyUtils.toKeyId(1);
        KeyUtils.toKeyId(2);
        KeyUtils.toKeyId(3);
        Back = KeyUtils.toKeyId(4);
        KeyUtils.toKeyId(259);
        NavigatePrevious = KeyUtils.toKeyId(260);
        NavigateNext = KeyUtils.toKeyId(261);
        SharedStatements.toKeyIds(262, 263, 280, 281, 282);
        KeyUtils.toKeyId(283);
        KeyUtils.toKeyId(5);
        KeyUtils.toKeyId(6);
        // DirectionUp to DirectionCenter are key codes 19 to 23, packed the same way, e.g.
        // DirectionUp = 19 << 32 = 81604378624.
        DirectionUp = KeyUtils.toKeyId(19);
        DirectionDown = KeyUtils.toKeyId(20);
        DirectionLeft = KeyUtils.toKeyId(21);
        DirectionRight = KeyUtils.toKeyId(22);
        DirectionCenter = KeyUtils.toKeyId(23);
        SharedStatements.toKeyIds(268, 269, 270, 271, 24);
        SharedStatements.toKeyIds(25, 26, 27, 28, 7);
        SharedStatements.toKeyIds(8, 9, 10, 11, 12);
        SharedStatements.toKeyIds(13, 14, 15, 16, 81);
        KeyUtils.toKeyId(69);
        KeyUtils.toKeyId(17);
        KeyUtils.toKeyId(70);
        KeyUtils.toKeyId(18);
        A = KeyUtils.toKeyId(29);
        KeyUtils.toKeyId(30);
        C = KeyUtils.toKeyId(31);
        KeyUtils.toKeyId(32);
        KeyUtils.toKeyId(33);
        KeyUtils.toKeyId(34);
        KeyUtils.toKeyId(35);
        H = KeyUtils.toKeyId(36);
        SharedStatements.toKeyIds(37, 38, 39, 40, 41);
        SharedStatements.toKeyIds(42, 43, 44, 45, 46);
        KeyUtils.toKeyId(47);
        KeyUtils.toKeyId(48);
        KeyUtils.toKeyId(49);
        V = KeyUtils.toKeyId(50);
        KeyUtils.toKeyId(51);
        X = KeyUtils.toKeyId(52);
        Y = KeyUtils.toKeyId(53);
        Z = KeyUtils.toKeyId(54);
        SharedStatements.toKeyIds(55, 56, 57, 58, 59);
        KeyUtils.toKeyId(60);
        Tab = KeyUtils.toKeyId(61);
        Spacebar = KeyUtils.toKeyId(62);
        KeyUtils.toKeyId(63);
        KeyUtils.toKeyId(64);
        KeyUtils.toKeyId(65);
        Enter = KeyUtils.toKeyId(66);
        Backspace = KeyUtils.toKeyId(67);
        // Delete (112) is assigned before Escape (111); order inside the block doesn't matter,
        // because each value depends only on its own code.
        Delete = KeyUtils.toKeyId(112);
        Escape = KeyUtils.toKeyId(111);
        SharedStatements.toKeyIds(113, 114, 115, 116, 117);
        KeyUtils.toKeyId(118);
        KeyUtils.toKeyId(119);
        KeyUtils.toKeyId(120);
        KeyUtils.toKeyId(121);
        // MoveHome, MoveEnd and Insert take the consecutive codes 122, 123 and 124.
        MoveHome = KeyUtils.toKeyId(122);
        MoveEnd = KeyUtils.toKeyId(123);
        Insert = KeyUtils.toKeyId(124);
        Cut = KeyUtils.toKeyId(277);
        Copy = KeyUtils.toKeyId(278);
        Paste = KeyUtils.toKeyId(279);
        KeyUtils.toKeyId(68);
        KeyUtils.toKeyId(71);
        KeyUtils.toKeyId(72);
        KeyUtils.toKeyId(76);
        Backslash = KeyUtils.toKeyId(73);
        SharedStatements.toKeyIds(74, 75, 77, 78, 79);
        KeyUtils.toKeyId(80);
        KeyUtils.toKeyId(82);
        KeyUtils.toKeyId(83);
        KeyUtils.toKeyId(84);
        PageUp = KeyUtils.toKeyId(92);
        PageDown = KeyUtils.toKeyId(93);
        SharedStatements.toKeyIds(94, 95, 96, 97, 98);
        SharedStatements.toKeyIds(99, 100, 101, 102, 103);
        SharedStatements.toKeyIds(104, 105, 106, 107, 108);
        SharedStatements.toKeyIds(109, 110, 188, 189, 190);
        SharedStatements.toKeyIds(191, 192, 193, 194, 195);
        SharedStatements.toKeyIds(196, 197, 198, 199, 200);
        SharedStatements.toKeyIds(201, 202, 203, 125, 131);
        SharedStatements.toKeyIds(132, 133, 134, 135, 136);
        SharedStatements.toKeyIds(137, 138, 139, 140, 141);
        SharedStatements.toKeyIds(142, 143, 144, 145, 146);
        SharedStatements.toKeyIds(147, 148, 149, 150, 151);
        SharedStatements.toKeyIds(152, 153, 154, 155, 156);
        KeyUtils.toKeyId(157);
        KeyUtils.toKeyId(158);
        KeyUtils.toKeyId(159);
        // NumPadEnter is code 160, so it packs to 160 << 32 = 687194767360.
        NumPadEnter = KeyUtils.toKeyId(160);
        SharedStatements.toKeyIds(161, 162, 163, 126, 127);
        SharedStatements.toKeyIds(85, 86, 130, 87, 88);
        SharedStatements.toKeyIds(89, 90, 128, 222, 129);
        SharedStatements.toKeyIds(226, 272, 273, 274, 275);
        SharedStatements.toKeyIds(91, 164, 165, 166, 167);
        SharedStatements.toKeyIds(168, 169, 170, 171, 172);
        SharedStatements.toKeyIds(173, 174, 175, 176, 177);
        SharedStatements.toKeyIds(178, 179, 180, 181, 182);
        SharedStatements.toKeyIds(183, 184, 185, 186, 187);
        SharedStatements.toKeyIds(204, 205, 206, 207, 208);
        SharedStatements.toKeyIds(209, 210, 211, 212, 213);
        SharedStatements.toKeyIds(214, 215, 216, 217, 218);
        SharedStatements.toKeyIds(219, 220, 221, 223, 224);
        SharedStatements.toKeyIds(276, 225, 229, 230, 231);
        SharedStatements.toKeyIds(232, 233, 234, 235, 236);
        SharedStatements.toKeyIds(237, 238, 239, 240, 241);
        SharedStatements.toKeyIds(242, 243, 244, 245, 246);
        SharedStatements.toKeyIds(247, 248, 249, 250, 251);
        SharedStatements.toKeyIds(252, 253, 254, 255, 256);
        SharedStatements.toKeyIds(257, 258, 264, 265, 266);
        SharedStatements.toKeyIds(267, 284, 285, 286, 287);
        KeyUtils.toKeyId(288);
    }

    /**
     * Compares all 64 bits; because toKeyId leaves the lower half zero, two ids are equal exactly
     * when their key codes are, e.g. sameKey(keyIdOf(event), Enter) holds only for an event whose
     * code is 66.
     */
    public static final boolean sameKey(long key, long other) {
        return key == other;
    }
}
