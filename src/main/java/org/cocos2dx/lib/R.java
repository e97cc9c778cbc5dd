package org.cocos2dx.lib;

public final class R {

    private R() {
        // Prevents users to accidentally instantiate this class.
    }

    public static final class string {

        private string() {
        }

        public static final int next = 2131427410;
        public static final int done = 2131427401;
        public static final int go = 2131427405;
        public static final int search = 2131427419;
        public static final int send = 2131427421;
    }

}
