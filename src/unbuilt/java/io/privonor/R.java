package io.privonor;

public final class R {

    private R() {
    }

    public static final class color {
        public static int gray_900 = 0x7f0600d2;
        public static int white = 0x7f06039b;

        private color() {
        }
    }

    public static final class drawable {
        public static int shape_button_background = 0x7f0803a1;

        private drawable() {
        }
    }

    public static final class font {
        public static int bold = 0x7f090000;
        public static int regular = 0x7f09000a;
        public static int semibold = 0x7f09000c;

        private font() {
        }
    }

    public static final class id {
        public static int bottom_sheet_container = 0x7f0a00ea;
        public static int description_textview = 0x7f0a014a;
        public static int header_image = 0x7f0a01de;
        public static int login_card_view = 0x7f0a033c;
        public static int primary_action = 0x7f0a0484;
        public static int roo_container = 0x7f0a04a1;
        public static int secondary_action = 0x7f0a04ce;
        public static int title_textview = 0x7f0a055b;

        private id() {
        }
    }

    public static final class layout {
        public static int foundation_privonor_bottom_sheet_layout = 0x7f0d0116;

        private layout() {
        }
    }
}
