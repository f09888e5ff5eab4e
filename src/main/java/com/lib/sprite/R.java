package com.lib.sprite;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int FPSAnimator_fps = 0x7f040000;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f13001c;
        public static final int terminal_build_type = 0x7f1302a2;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] FPSAnimator = {0x7f040000};
        public static final int FPSAnimator_FPSAnimator_fps = 0;

        private styleable() {
        }
    }
}
