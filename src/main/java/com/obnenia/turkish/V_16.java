package com.obnenia.turkish;

/** Lesson 16 in the form of V_18; its video id is not known yet. */
public class V_16 extends V_18 {
	public V_16() {
		labels = new int[]{R.string.ders16_1, R.string.ders16_2, R.string.ders16_3,
				R.string.ders16_4, R.string.ders16_5, R.string.ders16_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
