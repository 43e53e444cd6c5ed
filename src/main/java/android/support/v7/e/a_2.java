/*
 * Holds resource identifiers as integer constants and runs no logic. a_3 lists single resource
 * ids. b_2 holds attribute id arrays together with index constants that name positions within
 * those arrays. Each index constant is read against the array named by its prefix, for example
 * RecyclerView_spanCount against RecyclerView. All values are fixed when each nested class is
 * initialized.
 */
package android.support.v7.e;

public final class a_2
{
    /**
     * Most fields here are initialized inline, which makes them compile-time constants that javac
     * copies into the classes that use them. The three fastscroll fields are assigned in the
     * static block instead. So they are not constant variables: they are read from this class at
     * run time and cannot be used as switch case labels.
     */
    public static final class a_3
    {
        public static final int compat_button_inset_horizontal_material = 2131361899;
        public static final int compat_button_inset_vertical_material = 2131361900;
        public static final int compat_button_padding_horizontal_material = 2131361901;
        public static final int compat_button_padding_vertical_material = 2131361902;
        public static final int compat_control_corner_material = 2131361903;
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361946;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361947;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361948;
        public static final int notification_action_icon_size = 2131361949;
        public static final int notification_action_text_size = 2131361950;
        public static final int notification_big_circle_margin = 2131361951;
        /**
         * Ids are not ordered by name. notification_content_margin_start and the two fields after
         * it sit below the surrounding notification ids, so no range of ids can be inferred from
         * field names.
         */
        public static final int notification_content_margin_start = 2131361836;
        public static final int notification_large_icon_height = 2131361952;
        public static final int notification_large_icon_width = 2131361953;
        public static final int notification_main_column_padding_top = 2131361837;
        public static final int notification_media_narrow_margin = 2131361838;
        public static final int notification_right_icon_size = 2131361954;
        public static final int notification_right_side_padding_top = 2131361834;
        public static final int notification_small_icon_background_padding = 2131361955;
        public static final int notification_small_icon_size_as_large = 2131361956;
        public static final int notification_subtext_size = 2131361957;
        public static final int notification_top_pad = 2131361958;
        public static final int notification_top_pad_large_text = 2131361959;
        
        static {
            fastscroll_default_thickness = 2131361936;
            fastscroll_margin = 2131361937;
            fastscroll_minimum_range = 2131361938;
        }
    }
    
    /**
     * Attribute id arrays paired with index constants. An index constant is a position in the
     * array named by its prefix. For example, FontFamilyFont_android_fontWeight = 1 selects
     * FontFamilyFont[1], which is 16844083, and FontFamily_fontProviderCerts = 3 selects
     * FontFamily[3], which is 2130772208.
     */
    public static final class b_2
    {
        public static final int[] FontFamily;
        /**
         * Index values do not follow declaration order (fontStyle is 2, fontWeight is 1, font is
         * 4). Always take positions from the constants rather than counting fields.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        /**
         * Filled with eleven ids, matching the eleven RecyclerView_ index constants 0 through 10.
         * An added attribute needs both a new array slot and a new index.
         */
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        
        static {
            // Like the fastscroll ids, these indexes are assigned here rather than inline, so they
            // are not compile-time constants.
            RecyclerView_android_descendantFocusability = 1;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 6;
            RecyclerView_fastScrollHorizontalThumbDrawable = 9;
            RecyclerView_fastScrollHorizontalTrackDrawable = 10;
            RecyclerView_fastScrollVerticalThumbDrawable = 7;
            RecyclerView_fastScrollVerticalTrackDrawable = 8;
            RecyclerView_layoutManager = 2;
            RecyclerView_reverseLayout = 4;
            RecyclerView_spanCount = 3;
            RecyclerView_stackFromEnd = 5;
            // The arrays are created only in this static block and hold six, six and eleven ids,
            // one for each index constant of the same prefix.
            FontFamily = new int[] { 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210 };
            FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 2130772211, 2130772212, 2130772213 };
            RecyclerView = new int[] { 16842948, 16842993, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252 };
        }
    }
}
