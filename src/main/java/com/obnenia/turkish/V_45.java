package com.obnenia.turkish;

/** Lesson 45 in the form of V_18; its video id is not known yet. */
public class V_45 extends V_18 {
	public V_45() {
		labels = new int[]{R.string.ders45_1, R.string.ders45_2, R.string.ders45_3,
				R.string.ders45_4, R.string.ders45_5, R.string.ders45_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
