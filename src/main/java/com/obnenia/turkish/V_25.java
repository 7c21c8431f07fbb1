package com.obnenia.turkish;

/** Lesson 25 in the form of V_18; its video id is not known yet. */
public class V_25 extends V_18 {
	public V_25() {
		labels = new int[]{R.string.ders25_1, R.string.ders25_2, R.string.ders25_3,
				R.string.ders25_4, R.string.ders25_5, R.string.ders25_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
