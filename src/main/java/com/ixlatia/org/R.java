package com.ixlatia.org;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_bypass_list = 0x7f0d001c;
        public static final int activity_clean = 0x7f0d001d;
        public static final int activity_connected = 0x7f0d001e;
        public static final int activity_discnnected = 0x7f0d001f;
        public static final int activity_home = 0x7f0d0020;
        public static final int activity_logcat = 0x7f0d0021;
    }

    public static final class id {
        public static final int btnShareMain = 0x7f0a0076;
        public static final int btnVpn = 0x7f0a0077;
        public static final int btnVpnR0 = 0x7f0a0078;
        public static final int btnVpnR1 = 0x7f0a0079;
        public static final int btnVpnR2 = 0x7f0a007a;
        public static final int btnVpnR3 = 0x7f0a007b;
        public static final int container_bypass_apps = 0x7f0a00a4;
        public static final int container_per_app_proxy = 0x7f0a00a5;
        public static final int headerView = 0x7f0a0123;
        public static final int imgTypography = 0x7f0a0136;
        public static final int imgBack = 0x7f0a0137;
        public static final int imgTitle = 0x7f0a0138;
        public static final int lnlShareDirect = 0x7f0a0172;
        public static final int lnlShareMain = 0x7f0a0173;
        public static final int lnlSharePlay = 0x7f0a0174;
        public static final int pbWaiting = 0x7f0a01f1;
        public static final int prgChange = 0x7f0a0200;
        public static final int progressBar = 0x7f0a0203;
        public static final int recyclerView = 0x7f0a020c;
        public static final int rltVpnButton = 0x7f0a0215;
        public static final int svLogcat = 0x7f0a0274;
        public static final int switch_bypass_apps = 0x7f0a0276;
        public static final int switch_per_app_proxy = 0x7f0a0277;
        public static final int tv_bypass_apps = 0x7f0a02ac;
        public static final int tvLogcat = 0x7f0a02ad;
        public static final int txt_inner_state = 0x7f0a02b7;
        public static final int txt_server = 0x7f0a02b8;
        public static final int txt_state = 0x7f0a02b9;
        public static final int txt_connected_1 = 0x7f0a02bc;
        public static final int txt_connected_2 = 0x7f0a02bd;
        public static final int txt_country = 0x7f0a02be;
        public static final int txt_disconnected_1 = 0x7f0a02c1;
        public static final int txt_disconnected_2 = 0x7f0a02c2;
        public static final int txt_disconnected_3 = 0x7f0a02c3;
        public static final int txt_ip = 0x7f0a02c5;
        public static final int txtLocationTitle = 0x7f0a02c6;
        public static final int txtServer = 0x7f0a02ca;
        public static final int txtShareApk = 0x7f0a02cb;
        public static final int txtShareDesc = 0x7f0a02cc;
        public static final int txtShareGoogle = 0x7f0a02cd;
        public static final int txtShareTitle = 0x7f0a02ce;
        public static final int txtState = 0x7f0a02d0;
        public static final int txtStatus = 0x7f0a02d1;
    }
}
