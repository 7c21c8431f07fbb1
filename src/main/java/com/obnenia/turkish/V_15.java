package com.obnenia.turkish;

/** Lesson 15 in the form of V_18; its video id is not known yet. */
public class V_15 extends V_18 {
	public V_15() {
		labels = new int[]{R.string.ders15_1, R.string.ders15_2, R.string.ders15_3,
				R.string.ders15_4, R.string.ders15_5, R.string.ders15_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
