package com.tormelin.component.widgets;

public final class R {

    private R() {}

    public static final class dimen {

        private dimen() {}

        public static int cdc_widget_dialog_min_width_major = 2131165285;
        public static int cdc_widget_dialog_min_width_minor = 2131165286;
    }

    public static final class drawable {

        private drawable() {}

        public static int cdc_widget_simple_progress_dialog_bg = 2131231093;

    }

    public static final class id {

        private id() {}

        public static int animView = 2131361901;

        public static int statusView = 2131363106;

    }

    public static final class layout {

        private layout() {}

        public static int cdc_widget_simple_progress_anim_view = 2131558630;

        public static int cdc_widget_simple_progress_dialog = 2131558631;
    }

    public static final class style {

        private style() {}

        public static int CDC_Widget_Theme_Dialog = 2132017442;
    }
}
