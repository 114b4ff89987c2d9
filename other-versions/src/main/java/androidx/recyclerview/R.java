package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130969098;
        public static final int fastScrollHorizontalThumbDrawable = 2130969099;
        public static final int fastScrollHorizontalTrackDrawable = 2130969100;
        public static final int fastScrollVerticalThumbDrawable = 2130969101;
        public static final int fastScrollVerticalTrackDrawable = 2130969102;
        public static final int layoutManager = 2130969262;
        public static final int recyclerViewStyle = 2130969606;
        public static final int reverseLayout = 2130969613;
        public static final int spanCount = 2130969691;
        public static final int stackFromEnd = 2130969719;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131166039;
        public static final int fastscroll_margin = 2131166040;
        public static final int fastscroll_minimum_range = 2131166041;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166049;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166050;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166051;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362335;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969262, 2130969613, 2130969691, 2130969719};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
