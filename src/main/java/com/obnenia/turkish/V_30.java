package com.obnenia.turkish;

/** Lesson 30 in the form of V_18; its video id is not known yet. */
public class V_30 extends V_18 {
	public V_30() {
		labels = new int[]{R.string.ders30_1, R.string.ders30_2, R.string.ders30_3,
				R.string.ders30_4, R.string.ders30_5, R.string.ders30_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
