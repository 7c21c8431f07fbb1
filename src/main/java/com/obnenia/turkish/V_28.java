package com.obnenia.turkish;

/** Lesson 28 in the form of V_18; its video id is not known yet. */
public class V_28 extends V_18 {
	public V_28() {
		labels = new int[]{R.string.ders28_1, R.string.ders28_2, R.string.ders28_3,
				R.string.ders28_4, R.string.ders28_5, R.string.ders28_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
