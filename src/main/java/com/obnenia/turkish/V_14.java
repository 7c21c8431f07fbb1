package com.obnenia.turkish;

/** Lesson 14 in the form of V_18; its video id is not known yet. */
public class V_14 extends V_18 {
	public V_14() {
		labels = new int[]{R.string.ders14_1, R.string.ders14_2, R.string.ders14_3,
				R.string.ders14_4, R.string.ders14_5, R.string.ders14_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
