package com.obnenia.turkish;

/** Lesson 11 in the form of V_18; its video id is not known yet. */
public class V_11 extends V_18 {
	public V_11() {
		labels = new int[]{R.string.ders11_1, R.string.ders11_2, R.string.ders11_3,
				R.string.ders11_4, R.string.ders11_5, R.string.ders11_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
