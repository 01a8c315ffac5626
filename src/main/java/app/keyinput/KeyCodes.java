package app.keyinput;

import app.support.SharedStatements;

// Key ids are Android key codes packed by KeyUtils.toKeyId
public abstract class KeyCodes {
    /**
     * Unknown is an int 0 while ids are longs; toKeyId(0) is also 0, so it equals the packed id of
     * key code 0.
     */
    public static final int Unknown = 0;
    /**
     * Each field is final and set only in the static block below; each must be assigned exactly
     * once there or the class does not compile.
     */
    public static final long Back;
    /**
     * A field named KeyN holds the packed id of Android key code N, e.g. Key260 is 260 << 32.
     */
    public static final long Key260;
    public static final long Key261;
    public static final long Key19;
    public static final long Key20;
    public static final long Key21;
    public static final long Key22;
    public static final long Key23;
    public static final long Key29;
    public static final long Key31;
    public static final long Key36;
    public static final long Key50;
    public static final long Key52;
    public static final long Key53;
    public static final long Key54;
    public static final long Key61;
    public static final long Key62;
    public static final long Key66;
    public static final long Key67;
    public static final long Key112;
    public static final long Key111;
    public static final long Key122;
    public static final long Key123;
    public static final long Key124;
    public static final long Key277;
    public static final long Key278;
    public static final long Key279;
    public static final long Key73;
    public static final long Key92;
    public static final long Key93;
    public static final long Key160;

    static {
        // Fields get their values here when the class is initialised, before any reader sees them;
        // KeyUtils.toKeyId keeps no state, so the order of calls changes no value.
        KeyUtils.toKeyId(0);
        KeyUtils.toKeyId(1);
        KeyUtils.toKeyId(2);
        KeyUtils.toKeyId(3);
        // Back is key code 4, packed as 4 << 32 = 17179869184.
        Back = KeyUtils.toKeyId(4);
        KeyUtils.toKeyId(259);
        Key260 = KeyUtils.toKeyId(260);
        Key261 = KeyUtils.toKeyId(261);
        SharedStatements.toKeyIds(262, 263, 280, 281, 282);
        KeyUtils.toKeyId(283);
        KeyUtils.toKeyId(5);
        KeyUtils.toKeyId(6);
        // Key19 to Key23 are key codes 19 to 23, packed the same way, e.g. Key19 = 19 << 32 =
        // 81604378624.
        Key19 = KeyUtils.toKeyId(19);
        Key20 = KeyUtils.toKeyId(20);
        Key21 = KeyUtils.toKeyId(21);
        Key22 = KeyUtils.toKeyId(22);
        Key23 = KeyUtils.toKeyId(23);
        SharedStatements.toKeyIds(268, 269, 270, 271, 24);
        SharedStatements.toKeyIds(25, 26, 27, 28, 7);
        SharedStatements.toKeyIds(8, 9, 10, 11, 12);
        SharedStatements.toKeyIds(13, 14, 15, 16, 81);
        KeyUtils.toKeyId(69);
        KeyUtils.toKeyId(17);
        KeyUtils.toKeyId(70);
        KeyUtils.toKeyId(18);
        Key29 = KeyUtils.toKeyId(29);
        KeyUtils.toKeyId(30);
        Key31 = KeyUtils.toKeyId(31);
        KeyUtils.toKeyId(32);
        KeyUtils.toKeyId(33);
        KeyUtils.toKeyId(34);
        KeyUtils.toKeyId(35);
        Key36 = KeyUtils.toKeyId(36);
        SharedStatements.toKeyIds(37, 38, 39, 40, 41);
        SharedStatements.toKeyIds(42, 43, 44, 45, 46);
        KeyUtils.toKeyId(47);
        KeyUtils.toKeyId(48);
        KeyUtils.toKeyId(49);
        Key50 = KeyUtils.toKeyId(50);
        KeyUtils.toKeyId(51);
        Key52 = KeyUtils.toKeyId(52);
        Key53 = KeyUtils.toKeyId(53);
        Key54 = KeyUtils.toKeyId(54);
        SharedStatements.toKeyIds(55, 56, 57, 58, 59);
        KeyUtils.toKeyId(60);
        Key61 = KeyUtils.toKeyId(61);
        Key62 = KeyUtils.toKeyId(62);
        KeyUtils.toKeyId(63);
        KeyUtils.toKeyId(64);
        KeyUtils.toKeyId(65);
        Key66 = KeyUtils.toKeyId(66);
        Key67 = KeyUtils.toKeyId(67);
        Key112 = KeyUtils.toKeyId(112);
        Key111 = KeyUtils.toKeyId(111);
        SharedStatements.toKeyIds(113, 114, 115, 116, 117);
        KeyUtils.toKeyId(118);
        KeyUtils.toKeyId(119);
        KeyUtils.toKeyId(120);
        KeyUtils.toKeyId(121);
        Key122 = KeyUtils.toKeyId(122);
        Key123 = KeyUtils.toKeyId(123);
        Key124 = KeyUtils.toKeyId(124);
        Key277 = KeyUtils.toKeyId(277);
        Key278 = KeyUtils.toKeyId(278);
        Key279 = KeyUtils.toKeyId(279);
        KeyUtils.toKeyId(68);
        KeyUtils.toKeyId(71);
        KeyUtils.toKeyId(72);
        KeyUtils.toKeyId(76);
        Key73 = KeyUtils.toKeyId(73);
        SharedStatements.toKeyIds(74, 75, 77, 78, 79);
        KeyUtils.toKeyId(80);
        KeyUtils.toKeyId(82);
        KeyUtils.toKeyId(83);
        KeyUtils.toKeyId(84);
        Key92 = KeyUtils.toKeyId(92);
        Key93 = KeyUtils.toKeyId(93);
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
        Key160 = KeyUtils.toKeyId(160);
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
     * Ids compare as plain longs; toKeyId always leaves the low 32 bits at 0, so equal ids mean
     * equal key codes.
     */
    public static final boolean sameKey(long key, long other) {
        return key == other;
    }
}
