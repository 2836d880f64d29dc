/*
 * Groups constants for eight sticker sets, one nested interface per set. Each set gives a string
 * id, a file name prefix, a pair of tab icon names and an integer limit. The interfaces serve only
 * as namespaces, so values are read as, for example, PANDA.STICKER_NAME. Their fields are
 * implicitly public static final, which makes the written modifiers redundant.
 */
package com.prirodex.analogfilmphoto.utils;

public class StickerHelper {

	/**
	 * Icon names pair by tab number: this set uses tab_01_default when idle and tab_01_tap when
	 * active.
	 */
	public interface MONKEY{
		/**
		 * Ids are strings, so compare them with equals rather than ==.
		 */
		public static final String STICKER_ID="8";
		public static final String STICKER_NAME="monkey_key_";
		public static final String ICON_DEFAULT="tab_01_default";
		public static final String ICON_ACTIVE="tab_01_tap";
		/**
		 * Each set carries its own limit, ranging from 16 for ALIBEAR up to 54 here for MONKEY.
		 */
		public static final int STICKER_MAX=54;
	}
	public interface NGIRL{
		public static final String STICKER_ID="8";
		public static final String STICKER_NAME="ngirl_";
		public static final String ICON_DEFAULT="tab_19_default";
		public static final String ICON_ACTIVE="tab_19_tap";
		public static final int STICKER_MAX=18;
	}
	public interface MOGUTOU  {
		public static final String STICKER_ID = "7";
		public static final String STICKER_NAME="mogutou_";
		public static final String ICON_DEFAULT="tab_18_default";
		public static final String ICON_ACTIVE="tab_18_tap";
		public static final int STICKER_MAX=28;

	}

	public interface PANDA {
		public static final String STICKER_ID="6";
		public static final String STICKER_NAME="panda_";
		public static final String ICON_DEFAULT="tab_12_default";
		public static final String ICON_ACTIVE="tab_12_tap";
		public static final int STICKER_MAX=49;
	}

	public interface HAMI {
		public static final String STICKER_ID="5";
		public static final String STICKER_NAME="hami_";
		public static final String ICON_DEFAULT="tab_21_default";
		public static final String ICON_ACTIVE="tab_21_tap";
		public static final int STICKER_MAX=29;
	}

	public interface LV {
		public static final String STICKER_ID="4";
		public static final String STICKER_NAME="lv_";
		public static final String ICON_DEFAULT="tab_17_default";
		public static final String ICON_ACTIVE="tab_17_tap";
		public static final int STICKER_MAX=20;
	}

	public interface GGXM {
		public static final String STICKER_ID="3";
		public static final String STICKER_NAME="ggxm_";
		public static final String ICON_DEFAULT="tab_02_default";
		public static final String ICON_ACTIVE="tab_02_tap";
		public static final int STICKER_MAX=29;
	}

	public interface DUMP {
		public static final String STICKER_ID="2";
		public static final String STICKER_NAME="dump_";
		public static final String ICON_DEFAULT="tab_13_default";
		public static final String ICON_ACTIVE="tab_13_tap";
		public static final int STICKER_MAX=39;
	}

	/**
	 * Ids run down from 8 to 1 through the listing, ending with ALIBEAR at 1.
	 */
	public interface ALIBEAR {
		public static final String STICKER_ID="1";
		public static final String STICKER_NAME="alibear_";
		public static final String ICON_DEFAULT="tab_08_default";
		public static final String ICON_ACTIVE="tab_08_tap";
		public static final int STICKER_MAX=16;
	}



}
