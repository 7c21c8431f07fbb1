package com.obnenia.turkish;

/** Lesson 35 in the form of V_18; its video id is not known yet. */
public class V_35 extends V_18 {
	public V_35() {
		labels = new int[]{R.string.ders35_1, R.string.ders35_2, R.string.ders35_3,
				R.string.ders35_4, R.string.ders35_5, R.string.ders35_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
