package com.obnenia.turkish;

/** Lesson 21 in the form of V_18; its video id is not known yet. */
public class V_21 extends V_18 {
	public V_21() {
		labels = new int[]{R.string.ders21_1, R.string.ders21_2, R.string.ders21_3,
				R.string.ders21_4, R.string.ders21_5, R.string.ders21_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
