package com.obnenia.turkish;

/** Lesson 24 in the form of V_18; its video id is not known yet. */
public class V_24 extends V_18 {
	public V_24() {
		labels = new int[]{R.string.ders24_1, R.string.ders24_2, R.string.ders24_3,
				R.string.ders24_4, R.string.ders24_5, R.string.ders24_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
