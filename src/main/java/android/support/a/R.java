package android.support.a;

public final class R
{
    /**
     * Each array lists attribute ids, and the matching int constants are positions in that array.
     * Changing the order of an array requires updating its constants together.
     */
    public static final class styleable
    {

        public static final int ColorStateListItem[] = {
            0x10101a5, 0x101031f, 0x7f04002a
        };
        public static final int ColorStateListItem_android_color;
        public static final int ColorStateListItem_android_alpha;
        /**
         * The id at position 2 of ColorStateListItem is the same value assigned to attr.alpha.
         */
        public static final int ColorStateListItem_alpha;
        public static final int FontFamily[] = {
            0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9
        };
        /**
         * Positions 0 to 4 hold the android attributes and positions 5 to 9 hold the ids declared
         * in attr.
         */
        public static final int FontFamilyFont[] = {
            0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0400e2, 0x7f0400ea, 0x7f0400eb, 
            0x7f0400ec, 0x7f0401e4
        };
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_android_fontVariationSettings;
        /**
         * Position 5 of FontFamilyFont holds the same id as attr.font, and positions 6 to 9 follow
         * the same pattern for fontStyle through ttcIndex.
         */
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        /**
         * FontFamily positions 0 to 5 match attr fontProviderAuthority through fontProviderQuery,
         * in that order.
         */
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int GradientColor[] = {
            0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 
            0x1010510, 0x1010511, 0x1010512, 0x1010513
        };
        public static final int GradientColorItem[] = {
            0x10101a5, 0x1010514
        };
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_type;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;

        /**
         * Values are set here rather than at declaration, and they do not follow the declaration
         * order.
         */
        static 
        {
            ColorStateListItem_android_color = 0;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_alpha = 2;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            GradientColor_android_startColor = 0;
            GradientColor_android_endColor = 1;
            GradientColor_android_type = 2;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_gradientRadius = 5;
            // centerColor is position 7 and tileMode is position 6, so the positions do not follow
            // the order of the constants. Reading the array by declaration order would swap these
            // two.
            GradientColor_android_centerColor = 7;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            GradientColor_android_tileMode = 6;
            // Indexes into GradientColorItem, not into GradientColor.
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
        }
    }

    /**
     * Plain id constants. Three of them are assigned in the static block instead of inline.
     */
    public static final class id
    {

        public static final int action_container = 0x7f090011;
        public static final int action_divider = 0x7f090013;
        public static final int action_image = 0x7f090014;
        public static final int action_text = 0x7f09001c;
        public static final int actions = 0x7f09001d;
        public static final int async = 0x7f090029;
        public static final int blocking = 0x7f090030;
        public static final int chronometer = 0x7f090042;
        public static final int forever = 0x7f090074;
        public static final int icon = 0x7f090079;
        public static final int icon_group = 0x7f09007b;
        public static final int info = 0x7f090082;
        public static final int italic = 0x7f090084;
        public static final int line1 = 0x7f09008d;
        public static final int line3 = 0x7f09008e;
        public static final int normal = 0x7f0900a6;
        public static final int notification_background = 0x7f0900a7;
        public static final int notification_main_column = 0x7f0900a8;
        public static final int notification_main_column_container = 0x7f0900a9;
        public static final int right_icon = 0x7f0900c6;
        public static final int right_side = 0x7f0900c7;
        public static final int tag_transition_group;
        public static final int tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners;
        public static final int text = 0x7f090100;
        public static final int text2 = 0x7f090101;
        public static final int time = 0x7f09010b;
        public static final int title = 0x7f09010c;

        /**
         * These three ids lie between notification_main_column_container and text in numeric
         * order.
         */
        static 
        {
            tag_transition_group = 0x7f0900fd;
            tag_unhandled_key_event_manager = 0x7f0900fe;
            tag_unhandled_key_listeners = 0x7f0900ff;
        }
    }

    /**
     * These ids also appear inside the index arrays of styleable, so a change here has to match the
     * entries there.
     */
    public static final class attr
    {

        public static final int alpha;
        public static final int font = 0x7f0400e2;
        public static final int fontProviderAuthority = 0x7f0400e4;
        public static final int fontProviderCerts = 0x7f0400e5;
        public static final int fontProviderFetchStrategy = 0x7f0400e6;
        public static final int fontProviderFetchTimeout = 0x7f0400e7;
        public static final int fontProviderPackage = 0x7f0400e8;
        public static final int fontProviderQuery = 0x7f0400e9;
        public static final int fontStyle = 0x7f0400ea;
        public static final int fontVariationSettings = 0x7f0400eb;
        public static final int fontWeight = 0x7f0400ec;
        public static final int ttcIndex = 0x7f0401e4;

        static 
        {
            alpha = 0x7f04002a;
        }
    }


}
