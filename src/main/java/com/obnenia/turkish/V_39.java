package com.obnenia.turkish;

/** Lesson 39 in the form of V_18; its video id is not known yet. */
public class V_39 extends V_18 {
	public V_39() {
		labels = new int[]{R.string.ders39_1, R.string.ders39_2, R.string.ders39_3,
				R.string.ders39_4, R.string.ders39_5, R.string.ders39_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
